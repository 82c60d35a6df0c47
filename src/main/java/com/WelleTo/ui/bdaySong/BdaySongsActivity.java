package com.WelleTo.ui.bdaySong;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.WelleTo.R;

import java.util.ArrayList;

/**
 * Lists the birthday songs; songs holds the entries shown, in list order.
 */
public class BdaySongsActivity extends AppCompatActivity {
    public ArrayList songs = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bday_songs);
    }
}
