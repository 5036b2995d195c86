/*
 * Turns incoming Firebase Cloud Messaging data messages into system notifications and stores each
 * refreshed registration token in SharedPrefs. onMessageReceived hands any message with a data
 * payload to sendCustomNotification. That method reads string fields from the data map, builds the
 * tap intent for MainActivity, creates a notification channel on Android 8 and later, and posts a
 * notification under a time-derived id. For the inmate reply type the intent carries extra values;
 * for other types it opens MainActivity with no extras.
 */
package com.obvano.obvano.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.sharedpreferences.SharedPrefs;
import com.obvano.obvano.utils.Constants;

import java.util.Map;

public class FirebaseService extends FirebaseMessagingService  {
    private final String TAG = "firebaseService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            // Only a non-empty data map leads to a notification here; a message with just a
            // notification payload is logged below and nothing is posted.
            sendCustomNotification(remoteMessage);
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String s) {
        Log.d(TAG, "Refreshed token: " + s);
        // Saved under Constants.FIREBASE_TOKEN, replacing any earlier token, so other code can
        // read the current one through SharedPrefs.
        new SharedPrefs(this).saveString(Constants.FIREBASE_TOKEN, s);
    }

    /**
     * Reads the message's notification payload, so it needs one that is not null; posting under
     * the fixed id 0 makes each call replace the notification from the previous call.
     */
    private void sendNotification(RemoteMessage remoteMessage){
        RemoteMessage.Notification notification = remoteMessage.getNotification();

        final Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.splash_logo))
                .setSmallIcon(R.drawable.splash_logo)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(0, builder.build());
    }

    private void sendCustomNotification(RemoteMessage remoteMessage){

        String inmateFirstName = "", inmateImage = "";
        String title = "", body = "", type = "", userId = "", inmateId = "", messageId = "";

        // A key absent from the map comes back as null, so any of these fields may end up null
        // rather than the empty string they start as.
        Map<String, String> data = remoteMessage.getData();

        try {
            title = data.get("title");
            body = data.get("message");
            type = data.get("type");
            userId = data.get("user_id");
            inmateId = data.get("inmate_id");
            messageId = data.get("message_id");
            inmateFirstName = data.get("inmate_first_name");
            inmateImage = data.get("inmate_profile_picture");
        } catch (Exception e){
        }

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent myIntent =  new Intent(getApplicationContext(), MainActivity.class);

        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();

        // means that this is an inmate sms broadcast & need to open inmate screen
        if (type != null && !type.isEmpty() && type.equalsIgnoreCase(Constants.MSG_ATTACHABLE_TYPE_INMATE_REPLY)){

            // inmate_id and message_id must hold decimal integer strings, since Integer.valueOf
            // throws on a missing or non-numeric value and ends this method before anything is
            // posted.
            bundle.putInt("frag_number", 6);
            bundle.putString("f_name", inmateFirstName);
            bundle.putInt("inmate_id", Integer.valueOf(inmateId));
            bundle.putInt("message_id", Integer.valueOf(messageId));
            bundle.putBoolean("inmate_reply", true);
            bundle.putBoolean("is_inmate", true);
            bundle.putString("inmate_image", inmateImage);
        }

        // Request code taken from the current time, so each notification gets its own
        // PendingIntent and keeps its own extras.
        int uuidNumber = (int) System.currentTimeMillis();
        myIntent.putExtras(bundle);

        // The int cast above keeps only the low 32 bits of the clock, so the code can be negative.
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same code,
        // which happens only for two messages in the same millisecond.
        PendingIntent pending = PendingIntent.getActivity(getApplicationContext(), uuidNumber, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager mNotifyMgr = (NotificationManager)this.getSystemService(NOTIFICATION_SERVICE);

        //id your channel
        String CHANNEL_ID = "101";

        // On Android 8 and later a notification is shown only on an existing channel, so the
        // channel is created before posting; repeating the call with the same id for every message
        // is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_MAX;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Notification", importance);
            notificationChannel.setDescription("Game Notifications");
            notificationChannel.enableLights(true);
            // Pattern: wait 0 ms, vibrate 1000 ms, pause 500 ms, vibrate 1000 ms.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            mNotifyMgr.createNotificationChannel(notificationChannel);
        }

        // Same value as the request code, so each message gets its own notification id.
        int uuid = uuidNumber;
        // setPriority governs display before Android 8, where channels do not exist; from Android
        // 8 the channel importance set above applies instead.
        mNotifyMgr.notify(uuid, new NotificationCompat.Builder(this,CHANNEL_ID)
                .setSmallIcon(R.mipmap.app_icon)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentText(body)
                .setContentIntent(pending)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .build());

    }

}
