/*
 * Shows which audio action the previous screen asked for and lets the user choose a video. The
 * action arrives as a string extra that onCreate reads once. The chosen video's content URI comes
 * back through onActivityResult and is shown as text.
 */
package com.evmetix.videosound.changer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Opened by HomeActivity for all three audio actions; shows which one was chosen and lets the
 * user pick a video with the system's picker.
 */
public class SelectVideoActivity extends Activity {
    /**
     * Request code matched in onActivityResult to tell this screen's pick from other results.
     */
    static final int PICK_VIDEO = 1;
    TextView Txt_action,Txt_video;
    Button Btn_select_video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_video);

        Txt_action = findViewById(R.id.txt_action);
        Txt_video = findViewById(R.id.txt_video);
        Btn_select_video = findViewById(R.id.btn_select_video);

        // An absent or unknown name matches no branch and leaves the layout's own text.
        String action_name = getIntent().getStringExtra("Actionanme");
        if("change".equals(action_name)){
            Txt_action.setText(R.string.change_audio);
        }else if("mute".equals(action_name)){
            Txt_action.setText(R.string.mute_audio);
        }else if("record".equals(action_name)){
            Txt_action.setText(R.string.record_audio);
        }

        Btn_select_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GET_CONTENT with a video MIME type lets any app that serves videos answer; the
                // result comes back under PICK_VIDEO.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
                startActivityForResult(intent, PICK_VIDEO);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the screen as it was.
        if (requestCode == PICK_VIDEO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Txt_video.setText(data.getData().toString());
        }
    }
}
