package com.galvofen.wsf.support.pipeline;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A pool of up to the given number of daemon threads, named after the pool; tasks beyond that
 * wait in line. Idle threads end after a minute.
 */
public class DefaultThreadPool implements IThreadPool {

    private final String _name;
    private final ThreadPoolExecutor _executor;

    public DefaultThreadPool(int maxThreads, final String name) {
        _name = name;
        _executor = new ThreadPoolExecutor(maxThreads, maxThreads, 60, TimeUnit.SECONDS,
                new LinkedBlockingQueue(), new ThreadFactory() {
                    private int _count;

                    public synchronized Thread newThread(Runnable task) {
                        Thread thread = new Thread(task, name + "-" + (++_count));
                        thread.setDaemon(true);
                        return thread;
                    }
                });
        _executor.allowCoreThreadTimeOut(true);
    }

    public String getName() {
        return _name;
    }

    public void execute(Runnable task) {
        _executor.execute(task);
    }
}
