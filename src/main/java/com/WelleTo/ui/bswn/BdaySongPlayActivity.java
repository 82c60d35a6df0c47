/*
 * Chooses the source kind by its scheme: an http(s) address streams and can be saved, anything
 * else is taken as a file already saved. Playback starts in every case once the icon is set up,
 * and prepares asynchronously so the main thread is not blocked. The static downloading flag stops
 * a second download while one runs, and onDestroy releases the queue and the player.
 */
package com.WelleTo.ui.bswn;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.WelleTo.R;

import java.io.File;

import app.binding.SongPlayBinding;
import app.state.AppState;
import downloader.DownloadPolicy;
import downloads.DownloadQueue;
import libraryversion.CallbackHolder;
import requests.FileDownload;

/**
 * Plays the song named by the extras "bday_play_url" and "bday_play_name"; downloading is true
 * while a song download is running. A song at an http(s) address is downloaded into the songs
 * folder, under its name, when the status icon is tapped (CallbackHolder kind 19 shows the
 * progress and the done icon); a saved song, given by its path, shows the done icon at once.
 */
public class BdaySongPlayActivity extends AppCompatActivity {
    /**
     * Static, so every instance of this screen shares it; download sets it, and onDestroy clears
     * it only when this screen created a queue.
     */
    public static boolean downloading;
    public SongPlayBinding binding;
    public MediaPlayer player;
    public DownloadQueue downloadQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SongPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        final String url = getIntent().getStringExtra("bday_play_url");
        final String name = getIntent().getStringExtra("bday_play_name");
        setTitle(name);
        // Without an address nothing plays and the status icon keeps its layout state.
        if (url == null) {
            return;
        }
        // Example: an https address gets a tap-to-download icon, while a file path on the device
        // shows the done icon at once.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            binding.statusIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    download(url, name);
                }
            });
        } else {
            binding.statusIcon.setImageResource(R.drawable.btn_done);
            binding.statusIcon.setContentDescription(getString(R.string.str_song_downloaded));
        }
        play(url);
    }

    private void play(String url) {
        player = new MediaPlayer();
        // start waits for onPrepared, since starting a MediaPlayer before it is prepared is an
        // illegal state.
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            Log.d("BdaySongPlay", "cannot play " + url + ": " + e);
        }
    }

    private void download(String url, String name) {
        // A tap while a download runs does nothing.
        if (downloading) {
            return;
        }
        downloading = true;
        // The icon is hidden and the bar reset to 0 before the request is queued, so a second tap
        // cannot reach the icon.
        binding.statusIcon.setVisibility(View.GONE);
        binding.progressBar.setProgress(0);
        binding.progressBar.setVisibility(View.VISIBLE);
        // Created on the first download and reused for the later ones.
        if (downloadQueue == null) {
            downloadQueue = new DownloadQueue(1);
        }
        FileDownload request = new FileDownload(Uri.parse(url));
        request.retrySettings = new DownloadPolicy();
        // Saved under the song's display name in the songs folder.
        request.destination = Uri.fromFile(new File(AppState.getSongsPath(), name));
        request.listener = new CallbackHolder(19, this);
        downloadQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        if (downloadQueue != null) {
            // The queue is released and the shared flag reset only here, so leaving the screen
            // ends the download state.
            downloadQueue.release();
            downloadQueue = null;
            downloading = false;
        }
        if (player != null) {
            // Releasing frees the player's native resources; the field is nulled so nothing uses
            // it after this.
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
