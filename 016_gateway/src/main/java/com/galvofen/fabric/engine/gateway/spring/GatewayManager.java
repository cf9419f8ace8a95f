/*
 * Finds the gateway's pipeline stages as beans in the Spring ApplicationContext it is given.
 * getStageNames gathers the names of all beans whose type is IStage once, caching them as an
 * unmodifiable set, and getStage returns the bean registered under a name. setApplicationContext
 * must be called before either lookup.
 */
package com.galvofen.fabric.engine.gateway.spring;

import com.galvofen.wsf.support.pipeline.IStage;
import com.galvofen.wsf.support.pipeline.IStageManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Stage manager for the engine gateway (proxy) process.
 */
public class GatewayManager implements IStageManager, ApplicationContextAware {
  private static final Log LOG = LogFactory.getLog(GatewayManager.class);
  private ApplicationContext _ctx;
  private Set _stageNames;

  /**
   * Synchronized so the lazy lookup runs once even when first calls arrive concurrently; beans
   * registered after that call are not reflected in the cached set.
   */
  public synchronized Set getStageNames() {
    if (_stageNames == null) {
      initializeStageNames();
    }
    return _stageNames;
  }

  public IStage getStage(String name) {
    return (IStage) _ctx.getBean(name);
  }

  public void shutdown() {
    LOG.warn("GatewayManager::shutdown() -- sending stop signal to all stages");

    LOG.warn("GatewayManager::shutdown() -- complete");
  }

  public void setApplicationContext(ApplicationContext ctx) throws BeansException {
    _ctx = ctx;
  }

  /** Use the Spring-created ApplicationContext to find all instances of IStage. */
  @SuppressWarnings("unchecked")
  private void initializeStageNames() {
    final HashSet names = new HashSet();

    final String[] namesArr = _ctx.getBeanNamesForType(IStage.class);
    for (int i = 0; i < namesArr.length; i++) {
      final String name = namesArr[i];
      names.add(name);
    }

    _stageNames = Collections.unmodifiableSet(names);
  }

}
