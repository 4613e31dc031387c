/*
 * Plays one video URL in a VideoView with the platform MediaController, after setting up the back
 * button and title in the top bar. The URL and title come from intent extras. A missing or empty
 * URL shows a toast and closes the activity before any playback is set up. The position field
 * links onPause to onResume so playback continues where it stopped, and onDestroy stops playback.
 */
package com.quanevo.huishe.garbage.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.quanevo.huishe.R;
import com.quanevo.huishe.common.widget.MyToast;

/**
 * 播放变废为宝的视频：extras 里 "urlpath" 是视频地址，"title" 是标题
 */
public class VideoPlayActivity extends Activity {
    private VideoView videoView;
    private String urlPath;
    private int position = 0;   //切到后台时记下播放位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        Bundle bundle = getIntent().getExtras();
        // Missing extras leave both values null, and the code below handles that.
        urlPath = bundle != null ? bundle.getString("urlpath") : null;
        String title = bundle != null ? bundle.getString("title") : null;

        RelativeLayout rlBackButton = (RelativeLayout) findViewById(R.id.rl_back_button);
        TextView tvTopBackButton = (TextView) findViewById(R.id.tv_top_back_button);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        videoView = (VideoView) findViewById(R.id.video_view);
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText(" ");
        // Falls back to 视频 when no title extra was given.
        tvTitle.setText(title != null ? title : "视频");
        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The top bar is wired first, then this check. The return keeps onCreate from setting a
        // URI or starting playback after finish().
        if (urlPath == null || "".equals(urlPath)) {
            MyToast.show(this, "视频链接丢失");
            finish();
            return;
        }
        videoView.setMediaController(new MediaController(this));
        // Returning true marks the error as handled, so VideoView shows no system error dialog and
        // does not go on to its completion callback.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                MyToast.show(VideoPlayActivity.this, "视频无法播放");
                return true;
            }
        });
        videoView.setVideoURI(Uri.parse(urlPath));
        videoView.requestFocus();
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The position is saved only while playing. A video the user had already paused keeps the
        // older value, or 0.
        if (videoView != null && videoView.isPlaying()) {
            position = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // position stays 0 until the first pause during playback, so the onResume that follows
        // onCreate neither seeks nor starts a second time.
        if (videoView != null && position > 0) {
            videoView.seekTo(position);
            videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // Stops playback and releases the player as the activity is destroyed.
            videoView.stopPlayback();
        }
    }
}
