package unnamed;

import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.Constants;
import co.ronash.pushe.activities.WebviewActivity;

public class DownloadAndWebviewAction extends Action {
    private String webviewUrl;
    private String downloadUrl;

    @Override
    public ActionType getType() {
        return ActionType.DOWNLOAD_AND_WEBVIEW;
    }

    @Override
    public void execute(Context context) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra(Constants.get(""), webviewUrl);
        intent.setAction(Constants.get(""));
        context.startActivity(intent);

        DownloadAction.ApkDownloader apkDownloader = new DownloadAction.ApkDownloader();
        apkDownloader.download(context, downloadUrl);
    }

    @Override
    public Params toParams() {
        Params params = super.toParams();
        params.putString(Constants.get(""), webviewUrl);
        params.putString(Constants.get(""), downloadUrl);
        return params;
    }

    public static class DownloadAndWebviewActionFactory extends ActionFactory {
        @Override
        public Action create(Params params) {
            DownloadAndWebviewAction action = new DownloadAndWebviewAction();
            action.webviewUrl = params.getString(Constants.get(""), "");
            action.downloadUrl = params.getString(Constants.get(""), "");
            return action;
        }
    }
}
