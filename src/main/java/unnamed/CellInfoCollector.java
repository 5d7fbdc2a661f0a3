package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The mobile network the device is registered on: its country and network codes, when it has one.
 */
public class CellInfoCollector {
    private final Context context;

    public CellInfoCollector(Context context) {
        this.context = context;
    }

    public Params collectCellLocation() {
        Params cell = new Params();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony == null ? null : telephony.getNetworkOperator();
        if (operator != null && operator.length() > 3) {
            cell.putString("mcc", operator.substring(0, 3));
            cell.putString("mnc", operator.substring(3));
        }
        return cell;
    }
}
