package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import co.ronash.pushe.Constants;
import co.ronash.pushe.R;
import co.ronash.pushe.provider.PusheProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadAction extends Action {

    private String url;


    @Override
    public ActionType getType() {
        return ActionType.DOWNLOAD;
    }

    @Override
    public void execute(Context context) {
        new ApkDownloader().download(context, url);
    }

    @Override
    public Params toParams() {
        Params params = super.toParams();
        params.putString(Constants.get(""), url);
        return params;
    }

    public static class ApkDownloader {

        private int notificationId;
        private NotificationManager notificationManager;

        public void download(Context context, String url) {
            File file = new File(context.getFilesDir().getAbsolutePath() + "/temp.apk");
            try {
                if (file.exists()) file.delete();
                else file.createNewFile();

                try {
                    // Taken first, so the download's later cancel calls have it even when the
                    // notification cannot be shown.
                    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    Notifications.NotificationBuilder notificationBuilder = new Notifications.NotificationBuilder(context);
                    notificationBuilder.setSmallIcon(R.drawable.ic_file_download);
                    notificationBuilder.setContentTitle(context.getString(R.string.pushe_starting_apk_download_title));
                    notificationBuilder.setContentText(context.getString(R.string.pushe_starting_apk_download));
                    notificationBuilder.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(), 0));
                    notificationBuilder.setOngoing(false);
                    notificationBuilder.setProgress(100, 10, true);
                    notificationBuilder.setAutoCancel(true);
                    this.notificationId = IdGenerator.nextId();
                    notificationManager.notify(this.notificationId, notificationBuilder.build());
                } catch (Exception ex) {
                    PusheLogger.error("Can't show download started notification. " + ex.getLocalizedMessage());
                }

                URL download = new URL(url);
                URLConnection ucon = download.openConnection();
                ucon.setUseCaches(false);
                ucon.connect();

                InputStream is = new BufferedInputStream(ucon.getInputStream());

                byte[] buffer = new byte[1024];
                int bufferLength = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From Android N on, the APK is handed to the installer through the content provider.
                    FileOutputStream outStream = context.openFileOutput("temp.apk", Context.MODE_PRIVATE);
                    while ((bufferLength = is.read(buffer)) > 0)
                        outStream.write(buffer, 0, bufferLength);

                    outStream.close();
                    notificationManager.cancel(this.notificationId);

                    File apkFile = new File(context.getFilesDir().getAbsolutePath());
                    File mediaFile = new File(apkFile, "temp.apk");
                    Uri path = PusheProvider.getUriForFile(context, context.getPackageName() + ".co.ronash.pushe.pusheprovider", mediaFile);

                    Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                    intent.setData(path).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    FileOutputStream outStream = context.openFileOutput("temp.apk", Context.MODE_WORLD_READABLE);
                    while ((bufferLength = is.read(buffer)) > 0)
                        outStream.write(buffer, 0, bufferLength);

                    outStream.close();
                    notificationManager.cancel(this.notificationId);

                    Intent installIntent = new Intent(Intent.ACTION_VIEW).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    installIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    context.startActivity(installIntent);
                }

            } catch (Exception ex) {
                PusheLogger.error("Error in executing download action", ex);
                notificationManager.cancel(this.notificationId);
            }
        }
    }

    public static class DownloadActionFactory extends ActionFactory {
        @Override
        public Action create(Params params) {
            DownloadAction action = new DownloadAction();
            action.url = params.getString(Constants.get(""), "");
            return action;
        }
    }
}
