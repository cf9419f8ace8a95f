/*
 * Groups the settings shared by gateway stages into one bean, so a single instance can be passed
 * to GatewayStageFactory.setConfig, which copies every value into the factory in one call.
 */
package com.galvofen.fabric.engine.gateway.spring;

import com.galvofen.fabric.engine.gateway.event.EngineEventFactory;
import com.galvofen.fabric.event.EventSender;
import com.galvofen.wsf.engine.jmx.EngineConfigMBean;
import com.galvofen.wsf.engine.spring.EngineSubsystem;
import com.galvofen.wsf.support.pipeline.IStageManager;
import com.galvofen.wsf.support.pipeline.IThreadPool;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jms.core.JmsTemplate;

public class GatewayStageConfig {
  private static final Log LOG = LogFactory.getLog(GatewayStageConfig.class);
  private IThreadPool _threadPool;
  private IStageManager _stageManager;
  /**
   * Zero by default; the factory treats zero or less as no event queue at all.
   */
  private int _eventQueueCapacity;
  /**
   * Defaults to 1, matching the factory's own default, and ends up as the stage's batch.size
   * setting.
   */
  private int _eventBatchSize = 1;
  private EngineConfigMBean _engineConfig;
  private JmsTemplate _jmsEventTemplate;
  private EventSender _eventSender;
  private EngineEventFactory _eventFactory;

  public GatewayStageConfig() {
    // The hash code in the log line tells separate instances apart.
    LOG.info("Created GatewayStageConfig: " + hashCode());
  }

  public IThreadPool getThreadPool() {
    return _threadPool;
  }

  public void setThreadPool(IThreadPool threadPool) {
    _threadPool = threadPool;
  }

  public IStageManager getStageManager() {
    return _stageManager;
  }

  public void setStageManager(IStageManager stageManager) {
    _stageManager = stageManager;
  }

  public int getEventQueueCapacity() {
    return _eventQueueCapacity;
  }

  public void setEventQueueCapacity(int eventQueueCapacity) {
    _eventQueueCapacity = eventQueueCapacity;
  }

  public int getEventBatchSize() {
    return _eventBatchSize;
  }

  public void setEventBatchSize(int eventBatchSize) {
    _eventBatchSize = eventBatchSize;
  }

  public EngineConfigMBean getEngineConfig() {
    return _engineConfig;
  }

  /**
   * Only the engine's configuration MBean is kept. There is no direct setter for it, so the engine
   * must be set for getEngineConfig to return anything but null.
   */
  public void setEngine(EngineSubsystem engine) {
    _engineConfig = engine.getEngineConfiguration();
  }

  public JmsTemplate getJmsEventTemplate() {
    return _jmsEventTemplate;
  }

  public void setJmsEventTemplate(JmsTemplate jmsEventTemplate) {
    _jmsEventTemplate = jmsEventTemplate;
  }

  public EventSender getEventSender() {
    return _eventSender;
  }

  public void setEventSender(EventSender eventSender) {
    _eventSender = eventSender;
  }

  public EngineEventFactory getEngineEventFactory() {
    return _eventFactory;
  }

  public void setEngineEventFactory(EngineEventFactory eventFactory) {
    _eventFactory = eventFactory;
  }

}
