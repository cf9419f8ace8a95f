package com.galvofen.wsf.support.pipeline;

/**
 * Controls how a stage takes its events (batching, threads). A stage may run without one; the
 * default stage runs with the batch size of its configuration.
 */
public interface IController {
}
