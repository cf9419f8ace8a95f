package com.galvofen.wsf.triples.store;

/**
 * Optimizes the database.
 *
 */
public interface IDatabaseOptimizer {
  /**
   * Optimize the database. Should only get called once when initially establishing the database.
   * If called more than once, the implementation should proceed cautiously. Caller must configure
   * the optimizer first.
   */
  public void optimize();
}
