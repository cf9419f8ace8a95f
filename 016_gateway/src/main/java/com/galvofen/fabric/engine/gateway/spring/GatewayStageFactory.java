/*
 * A Spring factory bean that builds one DefaultStage around a GatewayComponent, named after the
 * bean definition. createInstance checks its required properties and wires the stage with thread
 * pool, event handler, batch configuration and an optional bounded queue. It then initializes and
 * starts the component before starting the stage. The handler is the component itself when it
 * implements IEventHandler, otherwise a no-op handler, and it is wrapped in a
 * GatewayComponentMonitor when engine config, a JMS template and a GatewayEventHandler are all
 * present. Settings come from individual setters or all at once from a GatewayStageConfig.
 */
package com.galvofen.fabric.engine.gateway.spring;

import com.galvofen.fabric.engine.gateway.GatewayComponent;
import com.galvofen.fabric.engine.gateway.GatewayEventHandler;
import com.galvofen.fabric.engine.gateway.event.EngineEventFactory;
import com.galvofen.fabric.event.EventSender;
import com.galvofen.wsf.engine.jmx.EngineConfigMBean;
import com.galvofen.wsf.support.pipeline.DefaultQueue;
import com.galvofen.wsf.support.pipeline.DefaultStage;
import com.galvofen.wsf.support.pipeline.DefaultStageConfig;
import com.galvofen.wsf.support.pipeline.IController;
import com.galvofen.wsf.support.pipeline.IEventHandler;
import com.galvofen.wsf.support.pipeline.IQueue;
import com.galvofen.wsf.support.pipeline.IStage;
import com.galvofen.wsf.support.pipeline.IStageConfig;
import com.galvofen.wsf.support.pipeline.IStageManager;
import com.galvofen.wsf.support.pipeline.IThreadPool;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.BeanNameAware;
import org.springframework.beans.factory.config.AbstractFactoryBean;
import org.springframework.jms.core.JmsTemplate;

/**
 * Delegating factory for message stages that live in the gateway (proxy).
 */
public class GatewayStageFactory extends AbstractFactoryBean implements BeanNameAware {
  /**
   * Discards every event, so the stage still has a handler when the component is not an
   * IEventHandler. It is not a GatewayEventHandler and so is never wrapped in a monitor.
   */
  private static final IEventHandler NULL_HANDLER = new IEventHandler() {
    public void handleEvent(Object event) { }
    public void handleEvents(Object[] events) { }
  };

  private static final Log LOG = LogFactory.getLog(GatewayStageFactory.class);
  private GatewayComponent _component;
  private String _name;
  private IThreadPool _threadPool;
  private IStageManager _stageManager;
  private int _eventQueueCapacity;
  private int _eventBatchSize = 1;
  private EngineConfigMBean _engineConfig;
  private JmsTemplate _jmsEventTemplate;
  private EventSender _eventSender;
  private EngineEventFactory _eventFactory;

  public GatewayStageFactory() {
    // Singleton, so createInstance runs once per bean and the component is initialized and started
    // only once.
    setSingleton(true);
  }

  protected Object createInstance() throws Exception {
    // Component and name are checked before the log line, which uses both; the stage manager check
    // follows it.
    if (_component == null) throw new IllegalStateException("Gateway component not set");
    if (_name == null) throw new IllegalStateException("Name not set");

    LOG.info(new StringBuffer()
      .append("Creating instance of ")
      .append(_component.getClass().getName())
      .append(" with name ")
      .append(_name)
      .toString());

    if (_stageManager == null) throw new IllegalStateException("Stage manager not set");

    final DefaultStage stage = new DefaultStage();

    if (LOG.isInfoEnabled()) {
      LOG.info("Creating gateway stage " + _name);
    }

    stage.setName(_name);
    stage.setStageManager(_stageManager);
    stage.setThreadPool(_threadPool);
    stage.setEventHandler(createEventHandler());
    stage.setConfig(createStageConfig());
    stage.setEventQueue(createEventQueue());
    stage.setController(createController());

    // The component gets the same stage manager and is initialized and started before stage.start,
    // so it is already running when the stage starts.
    _component.setStageManager(_stageManager);
    _component.init();
    _component.start();
    stage.start();

    return stage;
  }

  /**
   * Declaring IStage lets type-based lookups such as GatewayManager's getBeanNamesForType find
   * this bean's name.
   */
  public Class getObjectType() {
    return IStage.class;
  }

  public void setComponent(GatewayComponent component) {
    _component = component;
  }

  /**
   * Spring passes the bean's name, which becomes the stage name, so the stage is fetched by the
   * name it was defined under.
   */
  public void setBeanName(String name) {
    _name = name;
  }

  public void setStageManager(IStageManager stageManager) {
    _stageManager = stageManager;
  }

  public void setThreadPool(IThreadPool threadPool) {
    _threadPool = threadPool;
  }

  public void setEventQueueCapacity(int eventQueueCapacity) {
    _eventQueueCapacity = eventQueueCapacity;
  }

  public void setEventBatchSize(int eventBatchSize) {
    _eventBatchSize = eventBatchSize;
  }

  public void setEngineConfig(EngineConfigMBean engineConfig) {
    _engineConfig = engineConfig;
  }

  public void setJmsEventTemplate(JmsTemplate jmsEventTemplate) {
    _jmsEventTemplate = jmsEventTemplate;
  }

  public void setEventSender(EventSender eventSender) {
    _eventSender = eventSender;
  }

  public void setEventFactory(EngineEventFactory eventFactory) {
    _eventFactory = eventFactory;
  }

  /**
   * Overwrites all eight settings, including any set individually before this call, while setters
   * called afterwards override it; the component and name are not part of the config.
   */
  public void setConfig(GatewayStageConfig config) {
    _engineConfig = config.getEngineConfig();
    _eventBatchSize = config.getEventBatchSize();
    _eventFactory = config.getEngineEventFactory();
    _eventQueueCapacity = config.getEventQueueCapacity();
    _eventSender = config.getEventSender();
    _jmsEventTemplate = config.getJmsEventTemplate();
    _stageManager = config.getStageManager();
    _threadPool = config.getThreadPool();
  }

  private IController createController() {
    return null;
  }

  private IQueue createEventQueue() {
    // A capacity of zero or less gives the stage no queue; for example, a capacity of 100 yields a
    // queue bounded at 100 events.
    if (_eventQueueCapacity <= 0) return null;
    final DefaultQueue queue = new DefaultQueue();
    queue.setMaxSize(_eventQueueCapacity);
    return queue;
  }

  private IStageConfig createStageConfig() {
    final DefaultStageConfig config = new DefaultStageConfig();
    config.setInt("batch.size", _eventBatchSize);
    return config;
  }

  private IEventHandler createEventHandler() {
    final IEventHandler handler;
    if (_component instanceof IEventHandler) {
      handler = (IEventHandler) _component;
    }
    else {
      handler = NULL_HANDLER;
    }

    // The monitor is added only when engine config and a JMS template are present. The event
    // sender and factory may still be null, and in that case the monitor skips management events.
    if ((_engineConfig != null)
        && (_jmsEventTemplate != null)
        && (handler instanceof GatewayEventHandler)
       ) {
      final GatewayComponentMonitor monitor = new GatewayComponentMonitor((GatewayEventHandler) handler);
      monitor.setEngineConfig(_engineConfig);
      monitor.setEventSender(_eventSender);
      monitor.setJmsTemplate(_jmsEventTemplate);
      monitor.setEngineEventFactory(_eventFactory);
      return monitor;
    }

    return handler;
  }

}
