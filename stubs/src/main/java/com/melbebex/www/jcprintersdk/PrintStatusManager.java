// Stands in for the label printer maker's SDK (com.melbebex.www.jcprintersdk): whether the printer
// is free for a new job.
package com.melbebex.www.jcprintersdk;

public class PrintStatusManager {

    private static final PrintStatusManager instance = new PrintStatusManager();

    private volatile boolean idle = true;

    public static PrintStatusManager getInstance() {
        return instance;
    }

    public void setIdle(boolean idle) {
        this.idle = idle;
    }
}
