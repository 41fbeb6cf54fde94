/*
 * Adds pinch-to-zoom, an interstitial ad and tabbed bottom navigation to the main screen. Zooming
 * works through dispatchTouchEvent: two fingers on a marked view move that view into a full-screen
 * dialog, the pinch scales and moves it, and lifting a finger animates it back. All zoom state
 * lives in the shared ZoomHolder instance. Bottom navigation keeps one nav-host fragment per
 * graph, attaches only the selected one, and wires listeners that share mutable Ref holders.
 */
package com.ralvafen.dubireader

import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import app.animation.TransitionAnimatorListener
import app.animation.ZoomHolder
import app.animation.ZoomStartRunnable
import app.animation.ZoomUpdateListener
import app.animation.ZoomUtils
import app.animation.ZoomWrapperView
import app.base.BindingActivity
import app.binding.MainLayoutBinding
import app.comic.ComicListViewModel
import app.nav.NavItemSelectedListener
import app.nav.NavReselectedListener
import app.nav.NavSyncListener
import app.nav.findOrCreate
import app.animation.getXY
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.scope.emptyState

class MainActivity : BindingActivity<MainLayoutBinding>(R.layout.activity_main) {
  
  /**
   * Null means no ad is loaded or loading; loadInterstitialAd only builds an ad while this is
   * null.
   */
  @JvmField
  var interstitialAd: InterstitialAd? = null
  /**
   * Set by setupBottomNavigation to the selected tab's controller; while it is null,
   * onSupportNavigateUp returns false.
   */
  private var currentNavController: LiveData<NavController>? = null
  
  /**
   * Returns true when the zoom uses the event. With two pointers it starts a zoom if no view is
   * zoomed yet, or updates the zoom if one is. With fewer pointers while a view is zoomed, it
   * starts the return animation.
   */
  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    var ret = false
    val zoom = ZoomHolder.getInstance()
    // Only the root content view is searched; nested targets are found through
    // ZoomUtils.findZoomTarget.
    val views = arrayOf<View>(findViewById(android.R.id.content)!!)
    if (!zoom.getEnabled()) {
      ret = false
    } else {
      val context = views[0].context
      // A negative duration means it was never set, so it is filled once from the system short
      // animation time.
      if (zoom.getAnimDuration() < 0) {
        zoom.setAnimDuration(context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
      }
      if (ev.pointerCount >= 2) {
        if (zoom.getZoomedView() == null) {
          // Find the first zoomable view under both pointers
          var target: View? = null
          if (views.isNotEmpty()) {
            val p1 = ev.getXY(0)
            val p2 = ev.getXY(1)
            for (view in views) {
              // Views tagged skip_zoom_layout are passed over together with their whole subtree.
              if (view.getTag(R.id.skip_zoom_layout) != null) {
                continue
              }
              // The root is chosen only if it is tagged zoomable and holds both pointers;
              // otherwise the search goes down into its children.
              if (ZoomUtils.isInside(view, p1.x, p1.y, p2.x, p2.y) && view.getTag(R.id.zoomable) != null) {
                target = view
                break
              }
              if (view is ViewGroup) {
                target = ZoomUtils.findZoomTarget(view, p1.x, p1.y, p2.x, p2.y)
                if (target != null) {
                  break
                }
              }
            }
          }
          if (target == null) {
            ret = false
          } else {
            zoom.setZoomedView(target)
            // -10f means no scale has been recorded yet, which forces the first update to set the
            // overlay alpha.
            zoom.setLastScale(-10f)
            zoom.setFinished(false)
            zoom.setZooming(true)
            zoom.setStartLocation(IntArray(2))
            // The on-screen position is read before the view is moved; it becomes the view's
            // margins in the dialog and the place it returns to.
            target.getLocationOnScreen(zoom.getStartLocation())
            val contentView = FrameLayout(context)
            zoom.setOverlay(View(context))
            zoom.getOverlay()?.setBackgroundColor(zoom.getOverlayColor())
            zoom.getOverlay()?.setAlpha(0f)
            // The overlay fills the dialog behind the zoomed view and starts invisible; its alpha
            // grows with the pinch.
            contentView.addView(zoom.getOverlay(), FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            zoom.setDialog(Dialog(context, zoom.getDialogTheme()))
            zoom.getDialog()?.addContentView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            zoom.getZoomedView()?.let { zoomed ->
              for (listener in zoom.getListeners()) {
                listener.onZoomStart(zoom, zoomed, contentView)
              }
            }
            zoom.getDialog()?.show()
            
            zoom.setParentView(target.parent as ViewGroup)
            // The child index is saved so the wrapper takes the target's exact slot and the
            // siblings keep their order.
            zoom.setChildIndex(zoom.getParentView()!!.indexOfChild(zoom.getZoomedView()))
            zoom.setOriginalParams(target.getLayoutParams())
            // Real pixel sizes replace any MATCH_PARENT or WRAP_CONTENT, so the wrapper keeps the
            // space the target took up.
            zoom.getOriginalParams()!!.width = target.width
            zoom.getOriginalParams()!!.height = target.height
            zoom.setZoomedParams(FrameLayout.LayoutParams(target.width, target.height))
            zoom.getZoomedParams()!!.leftMargin = zoom.getStartLocation()!![0]
            zoom.getZoomedParams()?.topMargin = zoom.getStartLocation()!![1]
            zoom.setWrapper(ZoomWrapperView(target))
            zoom.getWrapper()?.setEnabled(zoom.getReturnOnRelease())
            // The wrapper goes in before the target is removed, then the target moves into the
            // dialog at its screen coordinates.
            zoom.getParentView()?.addView(zoom.getWrapper(), zoom.getChildIndex() ?: 0, zoom.getOriginalParams())
            zoom.getParentView()?.removeView(target)
            contentView.addView(zoom.getZoomedView(), zoom.getZoomedParams())
            
            if (zoom.getReturnOnRelease()) {
              // With return on release, ZoomStartRunnable is posted on the target after the return
              // delay.
              target.postDelayed(ZoomStartRunnable(zoom), zoom.getReturnDelay())
            }
            
            val p1 = ev.getXY(0)
            val p2 = ev.getXY(1)
            // Euclidean distance cut to an int. For example, pointers at (100,200) and (400,600)
            // give 500, with the midpoint at (250,400).
            zoom.setInitialDistance(Math.sqrt((p2.x.toDouble() - p1.x.toDouble())
              .pow(2.0) + (p2.y.toDouble() - p1.y.toDouble()).pow(2.0)).toInt())
            zoom.setInitialCenter(intArrayOf(((p2.x + p1.x) / 2f).toInt(), ((p2.y + p1.y) / 2f).toInt()))
            
            // The pivot is the first pointer's raw position relative to the view's starting
            // corner.
            zoom.setPivotX(ev.rawX - zoom.getStartLocation()!![0])
            zoom.setPivotY(ev.rawY - zoom.getStartLocation()!![1])
            zoom.start()
            ret = true
          }
        } else {
          val p1 = ev.getXY(0)
          val p2 = ev.getXY(1)
          val pt = intArrayOf(((p2.x + p1.x) / 2f).toInt(), ((p2.y + p1.y) / 2f).toInt())
          val currentDistance = Math.sqrt((p2.x.toDouble() - p1.x.toDouble()).pow(2.0)
            + (p2.y.toDouble() - p1.y.toDouble()).pow(2.0)).toInt()
          // The scale follows the ratio of distances. For example, a distance going from 500 to
          // 750 gives change 0.5 and scale 1.5.
          var change = (currentDistance - zoom.getInitialDistance()) / zoom.getInitialDistance().toDouble()
          zoom.getZoomedView()!!.pivotX = zoom.getPivotX()
          zoom.getZoomedView()!!.pivotY = zoom.getPivotY()
          var scale = (1 + change).toFloat()
          // A bound of -1 means there is no limit on that side.
          if (zoom.getMaxScale() != -1f) {
            scale = min(zoom.getMaxScale(), scale)
          }
          if (zoom.getMinScale() != -1f) {
            scale = max(zoom.getMinScale(), scale)
          }
          
          // Keep the scale positive and finite
          scale = min(Float.MAX_VALUE, max(Float.MIN_VALUE, scale))
          zoom.getZoomedView()!!.scaleX = scale
          zoom.getZoomedView()!!.scaleY = scale
          
          if (zoom.getInitialCenter() != null && zoom.getStartLocation() != null) {
            var centerX: Float
            var centerY: Float
            // The view moves with the midpoint. For example, a midpoint going from (250,400) to
            // (270,430) with start (0,100) gives (20,130).
            centerX = (pt[0] - zoom.getInitialCenter()!![0] + zoom.getStartLocation()!![0]).toFloat()
            centerY = (pt[1] - zoom.getInitialCenter()!![1] + zoom.getStartLocation()!![1]).toFloat()
            zoom.moveTo(centerX, centerY)
          }
          
          zoom.updateAlpha(scale, ev)
          // The overlay alpha is recomputed only when the scale changes, or on the first update
          // after the sentinel.
          if (zoom.getLastScale() == -10f || zoom.getLastScale() != scale) {
            zoom.setLastScale(scale)
            // Alpha is |change| / fadeDistance, limited to 0 to maxAlpha. For example, change 0.5
            // with fadeDistance 2 gives 0.25. The absolute value means pinching inward also
            // darkens the overlay.
            zoom.getOverlay()?.setAlpha(max(min(zoom.getMaxAlpha(), Math.abs(change / zoom.getFadeDistance()).toFloat()), 0f))
          }
          
          ret = true
        }
      } else if (zoom.getZoomedView() != null) {
        // The finished flag makes sure later single-finger events start no second return
        // animation.
        if (!zoom.isFinished()) {
          zoom.setLastScale(-10f)
          if (zoom.getStartLocation() != null) {
            zoom.setFinished(true)
            val startScaleY = zoom.getZoomedView()!!.scaleY
            val startScaleX = zoom.getZoomedView()!!.scaleX
            val startX = zoom.getZoomedParams()!!.leftMargin
            val startY = zoom.getZoomedParams()!!.topMargin
            val startAlpha = zoom.getOverlay()!!.getAlpha()
            val targetX = zoom.getStartLocation()!![0]
            val targetY = zoom.getStartLocation()!![1]
            // The animator runs from 0 to 1 and takes the current scale, margins and alpha to
            // scale 1, the start location and alpha 0; TransitionAnimatorListener handles the end.
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.setDuration(zoom.getAnimDuration())
            animator.addUpdateListener(ZoomUpdateListener(zoom, startScaleY, startScaleX, startX, startY, 1f, 1f, targetX, targetY, 0f, startAlpha))
            animator.addListener(TransitionAnimatorListener(zoom, startScaleY, startScaleX, startX, startY, 1f, 1f, targetX, targetY, animator))
            animator.start()
          }
        }
        // Events are used up for as long as a zoomed view exists, so views below see none during
        // the return.
        ret = true
      }
    }
    // The normal dispatch runs only when the zoom did not use the event.
    return ret || super.dispatchTouchEvent(ev)
  }
  
  val viewModel: ComicListViewModel by viewModel(state = emptyState())
  
  override fun onViewReady() {
    FirebaseRemoteConfig.getInstance().fetchAndActivate()
    // Reading the property forces the lazy Koin delegate to create the view model here.
    viewModel
    loadInterstitialAd()
  }
  
  fun loadInterstitialAd() {
    // The null check keeps a second ad from being made while one exists.
    if (interstitialAd == null) {
      interstitialAd = InterstitialAd(this).apply {
        adUnitId = "ca-app-pub-0000000000000000/0000000000"
        adListener = object : AdListener() {
          override fun onAdClosed() {
            // The field is cleared before reloading so the guard lets a new ad request through
            // after each close.
            interstitialAd = null
            loadInterstitialAd()
          }
        }
        loadAd(AdRequest.Builder().build())
      }
    }
  }
  
  //==================================================
  // Bottom Navigation with Multiple BackStack
  //==================================================
  
  private fun setupBottomNavigation() {
    // Index 0 becomes the default tab, and each index builds the tag of its fragment.
    val navGraphIds = listOf(
      R.navigation.home,
      R.navigation.category,
      R.navigation.setting
    )
    
    // Setup the bottom navigation view with a list of navigation graphs
    val result = with(binding.bottomNavigation) {
      val fm = supportFragmentManager
      val launchIntent = intent
      
      val tags = SparseArray<String>()
      val controller = MutableLiveData<NavController>()
      
      val defaultItem = Ref.IntRef()
      
      navGraphIds.forEachIndexed { index, graph ->
        
        val tag = "bottomNavigation#$index"
        // The tag lets a fragment left from an earlier setup be found and reused instead of made
        // again.
        val fragment = fm.findOrCreate(navGraphId = graph, fragId = R.id.navigationHost, tag = tag)
        val host = fragment.navController
        
        val id = host.graph.id
        
        if (index == 0) {
          defaultItem.element = id
        }
        tags.put(id, tag)
        
        // Only the selected graph's host stays attached; it becomes the primary navigation
        // fragment only when it is the first tab.
        if (selectedItemId == id) {
          controller.value = fragment.navController
          fm.beginTransaction()
            .attach(fragment)
            .apply {
              if (index == 0) {
                setPrimaryNavigationFragment(fragment)
              }
            }.commitNow()
        } else {
          fm.beginTransaction()
            .detach(fragment)
            .commitNow()
        }
      }
      
      // State shared with the navigation listeners
      val selectedItemTag = Ref.ObjectRef<String>()
      // These Ref holders are shared with the listeners below, which update them when the tab
      // changes.
      selectedItemTag.element = tags[selectedItemId]
      val firstFragmentTag = tags[defaultItem.element]
      val isOnFirstFragment = Ref.BooleanRef()
      isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag
      val listener = NavItemSelectedListener(
        fm,
        tags,
        selectedItemTag,
        firstFragmentTag,
        isOnFirstFragment,
        controller
      )
      setOnNavigationItemSelectedListener(listener)
      setOnNavigationItemReselectedListener(NavReselectedListener(tags, fm))
      
      navGraphIds.forEachIndexed { index, graph ->
        
        val tag = "bottomNavigation#$index"
        val navHostFragment = fm.findOrCreate(navGraphId = graph, fragId = R.id.navigationHost, tag = tag)
        
        // Each host tries the launch intent; when one handles the deep link, its tab is selected.
        // The item listeners are already registered at that point.
        if (navHostFragment.navController.handleDeepLink(launchIntent)) {
          if (selectedItemId != navHostFragment.navController.graph.id) {
            selectedItemId = navHostFragment.navController.graph.id
          }
        }
      }
      
      // The back-stack listener gets the same Ref holders and controller, so its view of the first
      // fragment stays in step with tab selection.
      fm.addOnBackStackChangedListener(
        NavSyncListener(
          this,
          isOnFirstFragment,
          fm,
          firstFragmentTag,
          defaultItem,
          controller
        )
      )
      
      controller
    }
    
    currentNavController = result
  }
  
  override fun onCreate(save: Bundle?) {
    super.onCreate(save)
    // Only a fresh start sets up here; after recreation, onRestoreInstanceState does it.
    if (save == null) {
      setupBottomNavigation()
    }
  }
  
  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)
    // Set up after the bottom view has restored its selected item
    setupBottomNavigation()
  }
  
  override fun onSupportNavigateUp(): Boolean {
    // Goes up within the current tab's back stack only.
    return currentNavController?.value?.navigateUp() ?: false
  }
  
}
