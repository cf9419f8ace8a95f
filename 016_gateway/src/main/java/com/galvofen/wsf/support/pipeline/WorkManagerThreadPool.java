package com.galvofen.wsf.support.pipeline;

import commonj.work.Work;
import commonj.work.WorkManager;

/**
 * Runs the tasks of stages as work of a container's commonj WorkManager.
 */
public class WorkManagerThreadPool implements IThreadPool {

    private String _name;
    private WorkManager _workManager;

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    public void setWorkManager(WorkManager workManager) {
        _workManager = workManager;
    }

    public void execute(final Runnable task) {
        _workManager.schedule(new Work() {
            public void run() {
                task.run();
            }

            public boolean isDaemon() {
                return false;
            }

            public void release() {
                // a task runs to its end
            }
        });
    }
}
