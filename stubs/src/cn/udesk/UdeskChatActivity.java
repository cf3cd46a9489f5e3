package cn.udesk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the customer-service chat SDK's chat screen. The chat service is an outside service
 * and is not rebuilt here: the screen only says that the chat is open.
 */
public class UdeskChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Customer service chat");
        setContentView(text);
    }
}
