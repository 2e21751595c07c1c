/*
 * Runs one deferred UI task on a GameFragment, chosen by `step`. Step 0 sizes the header, corner
 * icons, top content, bottom bar and two small icons by dividing fixed pixel values by the
 * fragment's `scale`. Step 1 makes the banner half as tall as it is wide and starts its zoom
 * animation. Step 2 only reposts step 4, and step 3 saves `rlBody` as a PNG and opens a share
 * chooser. Step 4 pads the game content below the headers, sizes the grid and shows the content,
 * and any other step recolours the answer views.
 */
package app.game.dialog

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.core.content.FileProvider

import com.dorteren.emojistan.Fragment.GameFragment
import com.dorteren.emojistan.R

import java.io.File
import java.io.FileOutputStream

/**
 * `step` picks the branch in `run`, and it is read only once per run; steps 1, 3 and 4 read view
 * widths or heights that stay 0 until layout has run.
 */
internal class DelayedRunnable(
    private val fragment: GameFragment,
    private val step:Int
) : Runnable {
    override fun run() {
          with(fragment){
              when(step){
                  0->{
                      // Integer truncation applies to every size here: with scale 1.5, margins =
                      // 20 and the header height is 250/1.5 = 166.67, giving 166.
                      val margins = (30 / scale).toInt()
                      binding!!.headerLayout.layoutParams = binding!!.headerLayout.layoutParams.apply {
                          height = (250/scale).toInt()
                      }

                      (binding!!.startIcon.layoutParams as ViewGroup.MarginLayoutParams).apply {
                              setMargins(margins, margins, 0, 0)
                      }


                      (binding!!.endIcon.layoutParams as ViewGroup.MarginLayoutParams).apply {
                              setMargins(0, margins, margins, 0)
                      }


                      (binding!!.topContent.layoutParams as ViewGroup.MarginLayoutParams).apply {
                              // The top content sits 10 px lower than the icons, for example 20 +
                              // 10 = 30 at scale 1.5.
                              setMargins(0, margins+10, 0, 0)
                      }


                      binding!!.bottomBar.layoutParams = binding!!.bottomBar.layoutParams.apply {
                          height = (150/scale).toInt()
                      }

                      binding!!.smallIcon.layoutParams = binding!!.smallIcon.layoutParams.apply {
                          width = (75/scale).toInt()
                          height = (75/scale).toInt()
                      }

                      binding!!.otherSmallIcon.layoutParams = binding!!.otherSmallIcon.layoutParams.apply {
                          width = (75/scale).toInt()
                          height = (75/scale).toInt()
                      }
                      binding!!.scrollContent.setPadding(0,margins,0,0)
                  }
                  1->{
                      binding!!.animatedBanner.layoutParams = binding!!.animatedBanner.layoutParams.apply {
                          // The banner's current width decides its height with integer division,
                          // so a width of 601 gives 300; the width is 0 before layout.
                          height = binding!!.animatedBanner.width/2
                      }

                      val animation: Animation =
                          AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_in_out3)
                        binding!!.animatedBanner.startAnimation(animation)
                  }
                  2->{
                      // A no-argument Handler posts to the current thread's Looper, so step 4 runs
                      // on the same thread after at least 1 ms, once the pending layout is done.
                      Handler().postDelayed(DelayedRunnable(fragment,4),1)
                  }
                  3->{
                      // The measured size is used; if either dimension is 0, Bitmap.createBitmap
                      // throws IllegalArgumentException.
                      val bitmap: Bitmap = Bitmap.createBitmap(
                          binding!!.rlBody.measuredWidth,
                          binding!!.rlBody.measuredHeight,
                          Bitmap.Config.ARGB_8888
                      )
                      val canvas = Canvas(bitmap)

                      val bgDrawable: Drawable? =  binding!!.rlBody.background
                      // When `rlBody` has no background, the canvas is filled white so the PNG has
                      // no transparent areas.
                      if (bgDrawable != null)
                          bgDrawable.draw(canvas)
                      else
                          canvas.drawColor(Color.WHITE)
                      binding!!.rlBody.draw(canvas)
                      val cache = requireActivity()
                      // The file name is fixed, so each share overwrites the previous capture in
                      // the activity's cache directory.
                      val mFile = File(cache.cacheDir, "emojistoonlevel" + ".png")
                      val out = FileOutputStream(mFile)
                      // PNG is lossless, so the quality value of 100 has no effect.
                      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                      out.flush()
                      out.close()
                      val shareIntent = Intent(Intent.ACTION_SEND)
                      val photoURI =
                          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                              FileProvider.getUriForFile(
                                  cache,
                                  cache.packageName,
                                  mFile
                              )
                          } else {
                              Uri.fromFile(mFile)
                          }

                      shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
                      shareIntent.type = "image/png"
                      shareIntent.putExtra(
                          Intent.EXTRA_TEXT,
                          getString(R.string.share_text_message_bazaar)
                      )
                      val sendIntent = Intent.createChooser(shareIntent, getString(R.string.share))
                      startActivity(sendIntent)
                      // The overlay is hidden and the body background is cleared with resource 0
                      // only after the chooser has been started.
                      binding!!.captureOverlay.setVisibility(View.GONE)
                      binding!!.rlBody.setBackgroundResource(0)

                  }
                  4->{
                      // The top padding is the sum of the sub-header and header heights, for
                      // example 120 + 166 = 286, so both must already be laid out.
                      binding!!.gameContent.setPadding(0,(binding!!.subHeader.height+binding!!.headerLayout.height),0,0)
                      // With scale 1.5, scale^4 = 5.0625 and 100/5.0625 = 19.75, which truncates
                      // to 19; a cubeHeight of 200 then gives a grid height of 419.
                      binding!!.cubeGrid.layoutParams = binding!!.cubeGrid.layoutParams.apply {
                          (this).height = (cubeHeight * 2) + (100/ (scale*scale * scale*scale)).toInt()
                      }


                      // The content is shown only after its padding and grid height are set.
                      binding!!.gameContent.visibility = View.VISIBLE
                  }
                   else->{
                       // Each answer view is cast to TextView, so any other view type throws
                       // ClassCastException. Views in `correctViews` get the true shape and all
                       // others get the full shape.
                       answerViews.forEach {
                           (it as TextView).setBackgroundResource(
                               if (correctViews.contains(it)) R.drawable.shape_cube_true
                               else R.drawable.shape_cube_full
                           )
                       }
                   }
              }
          }

    }
}
