/*
 * Runs as a WorkManager job that reads a title, body, localizator and remote message id from its
 * input data. It passes them to NotificationManager.showFcmMessage, and keeps the localizator only
 * when a row for it exists in the app database.
 */
package com.mirerio.notifica.work;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.mirerio.notifica.notification.NotificationManager;

import es.braratra.repository.db.AppDatabase;

public class ValidationLocalizatorWorker extends Worker {

    /**
     * Whoever enqueues this worker must use exactly these keys. A missing key makes getString
     * return null, and that null is passed on unchanged.
     */
    public static final String TITLE_WORKER_DATA_KEY = "title";
    public static final String MESSAGE_WORKER_DATA_KEY = "message";
    public static final String LOCALIZATOR_WORKER_DATA_KEY = "localizator";
    public static final String REMOTE_MESSAGE_ID_WORKER_DATA_KEY = "remote_message_id";

    private static final String TAG = "ValidationLocWorker";

    public ValidationLocalizatorWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {

        Log.d(TAG, "ValidationLocalizatorWorker: Performing long running task in scheduled job: validateLoc");

        String title = getInputData().getString(TITLE_WORKER_DATA_KEY);
        String body = getInputData().getString(MESSAGE_WORKER_DATA_KEY);
        String localizator = getInputData().getString(LOCALIZATOR_WORKER_DATA_KEY);
        String remote_message_id = getInputData().getString(REMOTE_MESSAGE_ID_WORKER_DATA_KEY);

        validateLoc(title, body, localizator, remote_message_id);

        // Every path that completes returns success, so WorkManager does not retry this work.
        return Result.success();
    }

    /**
     * The notification carries the localizator only when it is one the user follows.
     */
    private void validateLoc(String title, String body, String localizator, String remote_message_id) {
        boolean followed = AppDatabase.getAppDatabase(getApplicationContext()).localizadorDAO().getLocalizadorById(localizator) != null;
        NotificationManager.showFcmMessage(title, body, followed ? localizator : null, remote_message_id);
    }
}
