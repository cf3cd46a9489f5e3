/*
 * Starts the customer-service chat activity from the given context; DialogUtils calls it from the
 * tip dialog's button.
 */
package app.shop.service.chat;

import android.content.Context;
import android.content.Intent;

import cn.udesk.UdeskChatActivity;

public class ServiceChatUtils {
    public static void openChat(Context context) {
        context.startActivity(new Intent(context, UdeskChatActivity.class));
    }
}
