/*
 * Scales the layout of one of two fragments by dividing fixed pixel sizes by the given `scale`.
 * Type 0 treats the fragment as a MenuFragment and sizes its header, corner icons, banner, content
 * and button margins, centre icon, and four wide buttons with their icons. Any other type treats
 * it as a SelectGameFragment and sizes only the header and the corner icons. If the fragment's
 * class does not match the type, the cast throws ClassCastException. The sizes come from this
 * task's own `scale`, not from the fragment.
 */
package app.game.dialog

import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dorteren.emojistan.Fragment.MenuFragment
import com.dorteren.emojistan.Fragment.SelectGameFragment

internal class MenuScaleTask(private val scale:Double,private val fragment: Fragment,private val type:Int) : Runnable {
    override fun run() {
        when(type){
            0->{
                with(fragment as MenuFragment){
                    // Sizes truncate toward zero; with scale 2, margins = 15 and the header height
                    // is 125.
                    val margins = (30 / scale).toInt()
                   // Reassigning layoutParams requests a new layout. The margin edits below change
                   // their params in place without asking for one, so they take effect on a later
                   // pass, such as the one this call requests.
                   binding!!.headerLayout.layoutParams = binding!!.headerLayout.layoutParams.apply {
                                             height = (250/scale).toInt()
                                         }

                  (binding!!.startIcon.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(margins, margins, 0, 0)
                   }

                 (binding!!.endIcon.layoutParams as ViewGroup.MarginLayoutParams).apply {
                   setMargins(0, margins, margins, 0)
                    }

                    // At scale 2 the banner becomes 375 × 200.
                    binding!!.bannerImage.layoutParams = binding!!.bannerImage.layoutParams.apply {
                        width = (750/scale).toInt()
                        height = (400/scale).toInt()
                    }

                    (binding!!.contentLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // The content top margin is 50 at scale 2, and the buttons' margin below
                        // is 175/2 = 87.5, which truncates to 87.
                        setMargins(0, (100/scale).toInt(), 0, 0)
                    }


                    (binding!!.buttonsLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, (175/scale).toInt(), 0, 0)
                    }

                    binding!!.centerIcon.layoutParams = binding!!.centerIcon.layoutParams.apply { height = (200/scale).toInt(); width = (200/scale).toInt() }

                    // All four wide buttons get the same 750 × 175 base size and their icons a
                    // square of 100, so 375 × 87 and 50 × 50 at scale 2.
                    binding!!.firstWideButton.layoutParams = binding!!.firstWideButton.layoutParams.apply { width = (750/scale).toInt(); height  = (175/scale).toInt() }



                    binding!!.firstButtonIcon.layoutParams = binding!!.firstButtonIcon.layoutParams.apply { width = (100/scale).toInt(); height  =(100/scale).toInt() }



                    binding!!.secondWideButton.layoutParams = binding!!.secondWideButton.layoutParams.apply { width = (750/scale).toInt(); height  = (175/scale).toInt() }



                    binding!!.secondButtonIcon.layoutParams = binding!!.secondButtonIcon.layoutParams.apply { width = (100/scale).toInt(); height  = (100/scale).toInt() }



                    binding!!.thirdWideButton.layoutParams = binding!!.thirdWideButton.layoutParams.apply { width = (750/scale).toInt(); height  = (175/scale).toInt() }



                    binding!!.thirdButtonIcon.layoutParams = binding!!.thirdButtonIcon.layoutParams.apply { width = (100/scale).toInt(); height  = (100/scale).toInt() }


                    binding!!.fourthWideButton.layoutParams = binding!!.fourthWideButton.layoutParams.apply { width = (750/scale).toInt(); height  = (175/scale).toInt() }


                    binding!!.fourthButtonIcon.layoutParams = binding!!.fourthButtonIcon.layoutParams.apply { width = (100/scale).toInt(); height =  (100/scale).toInt()   }

                }
            }
            else->{
                // Every type other than 0 takes this branch.
                with(fragment as SelectGameFragment){
                    val margins = (30 / scale).toInt()
                    // The header and corner-icon values match the MenuFragment branch, so both
                    // screens share one header size.
                    binding!!.headerLayout.layoutParams = binding!!.headerLayout.layoutParams.apply {
                        height = (250/scale).toInt()
                    }

                    (binding!!.startIcon.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(margins, margins, 0, 0)
                    }

                    (binding!!.endIcon.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, margins, margins, 0)
                    }
                }
            }
        }
    }
}
