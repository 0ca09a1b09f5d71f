/*
 * Carries two task counters, running and waiting, read by Gson from keys spelled exactly like the
 * fields; a missing key leaves its count at 0.
 */
package com.lanmemex.power_lms.new_module.new_driver.bean;

/**
 * 快车任务数量
 */
public class DriverOrderTaskCount {

    private int RunningTaskCount;
    private int WaitingTaskCount;

    public int getRunningTaskCount() {
        return RunningTaskCount;
    }

    public int getWaitingTaskCount() {
        return WaitingTaskCount;
    }

    public void setRunningTaskCount(int runningTaskCount) {
        RunningTaskCount = runningTaskCount;
    }

    public void setWaitingTaskCount(int waitingTaskCount) {
        WaitingTaskCount = waitingTaskCount;
    }
}
