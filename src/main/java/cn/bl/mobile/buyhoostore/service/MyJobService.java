/*
 * Schedules a repeating job that, each time it runs, starts LocalService and RemoteService.
 * startJob registers the job under one fixed id, and onStartJob does all of its work
 * synchronously.
 */
package cn.bl.mobile.buyhoostore.service;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * 定时任务：每15分钟把LocalService和RemoteService拉起来（保活用）
 */
public class MyJobService extends JobService {
    private static final int JOB_ID = 1;

    public static void startJob(Activity activity) {
        JobScheduler scheduler = (JobScheduler) activity.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Scheduling again with the same JOB_ID replaces the earlier job instead of adding a
        // second one. Fifteen minutes is the shortest period JobScheduler allows.
        JobInfo jobInfo = new JobInfo.Builder(JOB_ID, new ComponentName(activity, MyJobService.class))
                .setPeriodic(15 * 60 * 1000)
                .build();
        scheduler.schedule(jobInfo);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        try {
            startService(new Intent(this, LocalService.class));
            startService(new Intent(this, RemoteService.class));
        } catch (IllegalStateException e) {
            // 8.0起应用在后台时不允许启动服务，留待下次任务
        }
        // False tells the system the work is already done, so jobFinished is never needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // False asks the system not to reschedule a job it has stopped.
        return false;
    }
}
