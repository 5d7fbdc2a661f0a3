package co.ronash.pushe.provider;

import android.support.v4.content.FileProvider;

/**
 * Hands the SDK's downloaded files (an APK to install) to other apps, under the authority
 * "<package>.co.ronash.pushe.pusheprovider".
 */
public class PusheProvider extends FileProvider {
}
