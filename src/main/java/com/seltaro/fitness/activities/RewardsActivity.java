/*
 * Shows a rewards menu of five text views for leaderboard, points, prizes, achievements and
 * history, each wired to the same onClick. Whichever one is tapped, the only result is a short
 * "Under Development !!" toast.
 */
package com.seltaro.fitness.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.seltaro.fitness.R;

public class RewardsActivity extends AppCompatActivity implements View.OnClickListener {

    TextView leaderboard, earnPoints, prizes, achievements, history;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards);
        leaderboard=findViewById(R.id.leader_board);
        earnPoints=findViewById(R.id.earn_points);
        prizes=findViewById(R.id.prizes);
        achievements=findViewById(R.id.achievements);
        history=findViewById(R.id.history);

        leaderboard.setOnClickListener(this);
        earnPoints.setOnClickListener(this);
        prizes.setOnClickListener(this);
        achievements.setOnClickListener(this);
        history.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not inspected, so every registered view gives this same toast.
        Toast.makeText(this, "Under Development !!", Toast.LENGTH_SHORT).show();
    }
}
