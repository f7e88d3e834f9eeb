// Stand-in for Lottie's animation view: an image that turns while its animation runs.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void f() {
        // Instead of playing a Lottie composition, this stub spins the view endlessly.
        RotateAnimation turn = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        turn.setDuration(2000);
        turn.setRepeatCount(Animation.INFINITE);
        startAnimation(turn);
    }

    public void c() {
        clearAnimation();
    }
}
