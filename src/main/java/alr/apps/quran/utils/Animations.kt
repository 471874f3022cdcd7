package alr.apps.quran.utils

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

/**
 * Animations Object
 *
 * This object provides a set of utility methods to apply various types of animations to UI elements.
 * The animations include transitions like sliding, fading, and other dynamic effects.
 */
object Animations {

    /**
     * The slide starts as a fraction of the parent's size and ends relative to the view itself.
     * For example, startX = -1f begins one full parent width to the left, and endX = 0f ends at
     * the view's own position.
     */
    private fun slideAndFadeInViewFromDirection(
        view: View,
        duration: Long,
        startX: Float,
        endX: Float,
        startY: Float,
        endY: Float
    ) {
        // Create a fade-in animation
        val alphaAnimation = AlphaAnimation(0f, 1f)

        // Create a slide animation (start relative to the parent, end relative to the view itself)
        val slideAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_PARENT, startX,
            TranslateAnimation.RELATIVE_TO_SELF, endX,
            TranslateAnimation.RELATIVE_TO_PARENT, startY,
            TranslateAnimation.RELATIVE_TO_SELF, endY
        )

        // Create an animation set to combine fade-in and slide animations
        val animationSet = AnimationSet(true)
        // AnimationSet(true) shares the set's interpolator, so both the fade and the slide
        // decelerate together.
        animationSet.addAnimation(alphaAnimation)
        animationSet.addAnimation(slideAnimation)

        // Configure animation properties
        animationSet.interpolator = DecelerateInterpolator()
        // The duration set on the set also applies to every child animation, so the fade and the
        // slide finish at the same moment.
        animationSet.duration = duration

        // Apply the animation to the view and make it visible
        view.animation = animationSet
        // The view is made visible at once, and the alpha animation supplies the fade from
        // transparent.
        view.visibility = View.VISIBLE
    }

    // Additional methods for specific slide directions
    fun slideAndFadeInViewFromLeft(view: View, duration: Long) {
        // The view moves along x only, from one parent width to the left (-1f) to its own position
        // (0f).
        slideAndFadeInViewFromDirection(view, duration, -1f, 0f, 0f, 0f)
    }

    fun slideAndFadeInViewFromRight(view: View, duration: Long) {
        slideAndFadeInViewFromDirection(view, duration, 1f, 0f, 0f, 0f)
    }

    fun slideAndFadeInViewFromTop(view: View, duration: Long) {
        // The view moves along y only, from one parent height above (-1f) to its own position.
        slideAndFadeInViewFromDirection(view, duration, 0f, 0f, -1f, 0f)
    }

    fun slideAndFadeInViewFromBottom(view: View, duration: Long) {
        slideAndFadeInViewFromDirection(view, duration, 0f, 0f, 1f, 0f)
    }

    /**
     * Both branches move along x only. The y values are 0 relative to self, so the view keeps its
     * row. Leaving fromLeft out gives the left-hand slide.
     */
    fun slideAndFadeInView(view: View, duration: Long, fromLeft: Boolean = true) {
    // Create a fade-in animation
    val alphaAnimation = AlphaAnimation(0f, 1f)

    // Create a slide animation
    val slideAnimation = if (fromLeft) {
        TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_PARENT, -1f, // Start 100% to the left
            TranslateAnimation.RELATIVE_TO_SELF, 0f,  // End at the center
            TranslateAnimation.RELATIVE_TO_SELF, 0f,  // No vertical movement
            TranslateAnimation.RELATIVE_TO_SELF, 0f
        )
    } else {
        TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_PARENT, 1f, // Start 100% to the right
            TranslateAnimation.RELATIVE_TO_SELF, 0f, // End at the center
            TranslateAnimation.RELATIVE_TO_SELF, 0f, // No vertical movement
            TranslateAnimation.RELATIVE_TO_SELF, 0f
        )
    }

    // Create an animation set to combine fade-in and slide animations
    val animationSet = AnimationSet(true)
    animationSet.addAnimation(alphaAnimation)
    animationSet.addAnimation(slideAnimation)

    // Configure animation properties
    animationSet.interpolator = DecelerateInterpolator() // Smooth deceleration
    animationSet.duration = duration // Set dynamic duration

    // Apply the animation to the view and make it visible
    view.animation = animationSet
    view.visibility = View.VISIBLE
}


    fun letsCode() {
    }


    // Fade-in animation with configurable duration
    fun fadeInView(view: View, duration: Long) {
        // Create a fade-in animation from 0% to 100% opacity
        val alphaAnimation = AlphaAnimation(0f, 1f)

        // Configure animation properties
        alphaAnimation.interpolator = DecelerateInterpolator() // Smooth deceleration
        alphaAnimation.duration = duration // Set dynamic duration

        // Apply the animation to the view and make it visible
        view.animation = alphaAnimation
        view.visibility = View.VISIBLE
    }

    // Fancy fade-in animation with scaling and configurable duration
    fun fancyFadeInView(view: View, duration: Long) {
        // Create a fade-in animation from 0% to 100% opacity
        val fadeIn = AlphaAnimation(0f, 1f)

        // Create an initial scale-up animation (small to normal)
        val scaleIn = ScaleAnimation(
            0.5f, 1f, // Start scale X: Small -> Normal
            0.5f, 1f, // Start scale Y: Small -> Normal
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f, // Pivot at center X
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f  // Pivot at center Y
        )

        // Create a second, identical scale-up animation
        val scaleEffect = ScaleAnimation(
            0.5f, 1f, // Start scale X: Small -> Normal
            0.5f, 1f, // Start scale Y: Small -> Normal
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f, // Pivot at center X
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f  // Pivot at center Y
        )

        // Combine fade-in and scaling animations
        val animationSet = AnimationSet(false)
        animationSet.addAnimation(fadeIn)
        animationSet.addAnimation(scaleIn)
        // The set composes its children's transformations, so the two identical scales multiply.
        // The view grows from 0.25 (0.5 × 0.5) to 1 of its size, pivoting on its centre.
        animationSet.addAnimation(scaleEffect)

        // Configure animation properties
        animationSet.interpolator = DecelerateInterpolator() // Smooth deceleration
        // This duration applies to all three children, so the fade and both scales end together.
        animationSet.duration = duration // Set dynamic duration

        // Apply the animation to the view and make it visible
        view.animation = animationSet
        view.visibility = View.VISIBLE
    }

    // Fade-out animation with configurable duration
    fun fadeOutView(view: View, duration: Long) {
        // Create a fade-out animation from 100% to 0% opacity
        val alphaAnimation = AlphaAnimation(1f, 0f)

        // Configure animation properties
        alphaAnimation.interpolator = AccelerateInterpolator() // Smooth acceleration
        alphaAnimation.duration = duration // Set dynamic duration

        // Add listener to set visibility to GONE after the animation ends
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) { /* No action needed */ }
            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.GONE // Hide the view after fade-out
            }
            override fun onAnimationRepeat(animation: Animation) { /* No action needed */ }
        })

        // Start the animation on the view
        view.startAnimation(alphaAnimation)
    }

    /**
     * Splash screen animation for zooming in and fading in a logo.
     *
     * @param view The view (logo) to animate.
     * @param startScale The starting scale of the logo.
     * @param endScale The ending scale of the logo.
     * @param durationMillis The duration of the animation in milliseconds.
     */
    fun splashLogoAnimation(
        view: View,
        startScale: Float = 1f,
        endScale: Float = 2f,
        durationMillis: Long = 18_000
    ) {
        // Ensure the view starts fully transparent
        view.alpha = 0f

        // Create alpha animation for fade-in effect
        val alphaAnimation = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animation ->
                val alphaValue = animation.animatedValue as Float
                // The cast holds because ofFloat only produces Float values.
                view.alpha = alphaValue
            }
            interpolator = DecelerateInterpolator() // Smooth fade-in effect
            // The default of 18_000 ms is 18 seconds. Unlike the view Animations above, these
            // animators write the view properties directly, so the final alpha 1 and the final
            // scale stay after the end.
            duration = durationMillis // Set dynamic duration
        }

        // Create scale animation for zoom-in effect
        val scaleXAnimation = ValueAnimator.ofFloat(startScale, endScale).apply {
            addUpdateListener { animation ->
                val scaleXValue = animation.animatedValue as Float
                view.scaleX = scaleXValue
            }
            interpolator = DecelerateInterpolator() // Smooth zoom-in effect
            duration = durationMillis // Set dynamic duration
        }

        // Create scale animation for zoom-in effect
        val scaleYAnimation = ValueAnimator.ofFloat(startScale, endScale).apply {
            addUpdateListener { animation ->
                val scaleYValue = animation.animatedValue as Float
                view.scaleY = scaleYValue
            }
            interpolator = DecelerateInterpolator() // Smooth zoom-in effect
            duration = durationMillis // Set dynamic duration
        }

        // Combine animations into a single AnimatorSet
        val animatorSet = AnimatorSet().apply {
            // All three animators run on the same clock with the same duration and interpolator.
            // By default the logo ends fully visible at twice its size (endScale = 2f).
            playTogether(alphaAnimation, scaleXAnimation, scaleYAnimation) // Play zoom and fade together
        }

        // Start the animation
        animatorSet.start()
    }
}
