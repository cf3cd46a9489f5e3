package cn.udesk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Stand-in for the chat SDK's chat screen (an outside service): it only says that the chat is open. */
public class UdeskChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Customer service chat");
        setContentView(text);
    }
}
