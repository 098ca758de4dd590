/*
 * Runs the single screen of a photo-sketch app on the BA event runtime. The Android lifecycle
 * methods at the top forward callbacks to that runtime, which then calls the underscore-prefixed
 * static subs below by event name, such as activity_create, imv3_click or camera1_ready. A picture
 * comes either from the camera (camerabutton, camera1_picturetaken, button_use) or from the
 * content chooser (chooser_result). It is held scaled in _bitmap1 and cropped to a square in the
 * zoom view. One of 29 labels in the bottom strip then runs an effect that writes into the shared
 * _bitmap2, which the image view shows. Panels are swapped by toggling visibility, and the back
 * key walks them in _activity_keypress.
 */
package com.orange.sketch1;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import com.madelephantstudios.MESShareLibrary.MESShareLibrary;
import com.rootsoft.imageprocessing.RSImageBlend;
import com.rootsoft.imageprocessing.RSImageEffects;
import com.rootsoft.imageprocessing.RSImageFilters;
import com.rootsoft.imageprocessing.RSImageProcessing;

import giuseppe.salvi.icos.library.ICOSGraphics;
import giuseppe.salvi.icos.library.ICOSSlideAnimation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import zenvovik.BuldgeDistortionFilterWrapper;
import zenvovik.CropCircleWrapper;
import zenvovik.CrosshatchFilterWrapper;
import zenvovik.EmbossFilterWrapper;
import zenvovik.ExposureFilterWrapper;
import zenvovik.GlassSphereFilterWrapper;
import zenvovik.MaskWrapper;
import zenvovik.PixelationFilterWrapper;
import zenvovik.RoundedCornersWrapper;
import zenvovik.SketchFilterWrapper;
import zenvovik.SphereRefractionFilterWrapper;
import zenvovik.SwirlFilterWrapper;
import zenvovik.ToonFilterWrapper;
import zenvovik.VignetteFilterWrapper;

import uk.co.jalmevik.b4a.touchimageview.TouchImageView;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static subs act on. It is set in onCreate and onResume and
	 * cleared in onPause, so it is null while no instance is in the foreground. WaitForLayout and
	 * ResumeMessage test it before they touch any view.
	 */
	public static main mostCurrent;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing. A later onCreate that is not the
     * first finishes that instance, so only one stays alive. onDestroy clears the handle.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide runtime object, built only on the first onCreate of the process. It outlives
     * single activity instances and carries hooks, event dispatch and the paused flag that the
     * lifecycle methods toggle.
     */
    public static BA processBA;
    /**
     * Root view given to setContentView. WaitForLayout polls its width to learn when the first
     * layout pass is done.
     */
    BALayout layout;
    /**
     * Per-instance runtime bound to layout. It stays null until afterFirstLayout builds it, and
     * onResume uses that null to tell that creation is still pending.
     */
    BA activityBA;
	/**
	 * Items queued by addMenuItem, possibly before the options menu exists.
	 */
	ArrayList<B4AMenuItem> menuItems;
    ActivityWrapper _activity;
    /**
     * Selects the camera that _initializecamera and _activity_resume open. _button_swap_click
     * flips it and only _process_globals resets it, so the choice survives activity recreation.
     */
    public static boolean _frontcamera = false;
    /**
     * Folder of the image last picked through the chooser, stored by chooser_result.
     */
    public static String _filedire = "";
    public static int _bitwid = 0;
    public static int _bitheight = 0;
    /**
     * Width divided by height of _bitmap1, recomputed after each load. A value of 1 or more takes
     * the landscape scaling branch; for example, a 1200×800 image gives 1.5.
     */
    public static float _ldratio = 0.0F;
    public static String _imagename = "";
    /**
     * Effect titles indexed like _imvarray, so entry N is the text of label N and what
     * _label_status shows when that label is clicked.
     */
    public static String[] _rssname = null;
    /**
     * Two colour stops for the _gd1 gradient. The array must hold two entries before its
     * Initialize call in _activity_create reads it.
     */
    public static int[] _cols1 = null;
    public static int[] _cols2 = null;
    /**
     * Folder that every save and share writes to. It is set only on the first create and kept
     * across recreation because it is static. It has no trailing slash, so callers add "/" or use
     * Combine.
     */
    public static String _dirdefault = "";
    /**
     * Name of the file last written by save or share: the current time in milliseconds followed by
     * .jpg.
     */
    public static String _savefile = "";
    /**
     * Width of the watermark text at the size last measured by _inserttext or _inserttext_adv
     * while they shrink the text to fit.
     */
    public static float _txtwidth = 0.0F;
    public static float _txtheight = 0.0F;
    /**
     * False once any effect has been applied. It turns true after a successful save or when the
     * user declines to save. _activity_keypress and _button_scrolltop_click ask to save only while
     * it is false.
     */
    public static boolean _saved = false;
    public static boolean _app_free = false;
    /**
     * When true, each effect sub passes its result through _inserttext before returning; _addframe
     * uses _inserttext_adv instead.
     */
    public static boolean _watermark = false;
    /**
     * False only while the upgrade panel was opened from _button_scrolltop_click. In that state
     * the back key just closes that panel and sets the flag true again, instead of walking the
     * usual panel order.
     */
    public static boolean _to_end = false;
    /**
     * Edition switch. The values 1, 2 and 3 pick the texts, buttons, watermark and store target.
     * _activity_create fixes it at 2.
     */
    public static int _apptype = 0;
    /**
     * Index of the last effect label placed in the strip. The layout loop in _activity_create runs
     * from 0 to _items inclusive.
     */
    public static int _items = 0;
    public static int _itemmax = 0;
    public static boolean _playmarket = false;
    public static boolean _amazonmarket = false;
    public Common __c = null;
    public RSImageProcessing _io = null;
    public RSImageEffects _ii = null;
    public RSImageFilters _ifilter = null;
    public RSImageBlend _ib = null;
    public PanelWrapper _panel1 = null;
    public ButtonWrapper _button_sketch = null;
    /**
     * Source picture. It is loaded, scaled, possibly rotated and finally cropped to a square. The
     * effect subs only read it; the rotate and crop buttons replace it.
     */
    public CanvasWrapper.BitmapWrapper _bitmap1 = null;
    /**
     * Shared work buffer that every effect sub writes into and returns. Because of this, the image
     * view, the brightness buttons and the contrast buttons all act on the latest result.
     */
    public CanvasWrapper.BitmapWrapper _bitmap2 = null;
    public CanvasWrapper.BitmapWrapper _bitmap_add = null;
    /**
     * Small copy of the cropped source, built in _button_zoomselect_click.
     */
    public CanvasWrapper.BitmapWrapper _bitmap_small = null;
    public ImageViewWrapper _imageview1 = null;
    public PanelWrapper _panel_open = null;
    public ButtonWrapper _button_opencamera = null;
    public ButtonWrapper _button_openalbum = null;
    public PanelWrapper _panel_zoomview = null;
    public ButtonWrapper _button_zoomselect = null;
    public HorizontalScrollViewWrapper _hsv = null;
    public LabelWrapper _button_scrolltop = null;
    public LabelWrapper _imv0 = null;
    public LabelWrapper _imv1 = null;
    public LabelWrapper _imv2 = null;
    public LabelWrapper _imv3 = null;
    public LabelWrapper _imv4 = null;
    public LabelWrapper _imv5 = null;
    public LabelWrapper _imv6 = null;
    public LabelWrapper _imv7 = null;
    public LabelWrapper _imv8 = null;
    public LabelWrapper _imv9 = null;
    public LabelWrapper _imv10 = null;
    public LabelWrapper _imv11 = null;
    public LabelWrapper _imv12 = null;
    public LabelWrapper _imv13 = null;
    public LabelWrapper _imv14 = null;
    public LabelWrapper _imv15 = null;
    public LabelWrapper _imv16 = null;
    public LabelWrapper _imv17 = null;
    public LabelWrapper _imv18 = null;
    public LabelWrapper _imv19 = null;
    public LabelWrapper _imv20 = null;
    public LabelWrapper _imv21 = null;
    public LabelWrapper _imv22 = null;
    public LabelWrapper _imv23 = null;
    public LabelWrapper _imv24 = null;
    public LabelWrapper _imv25 = null;
    public LabelWrapper _imv26 = null;
    public LabelWrapper _imv27 = null;
    public LabelWrapper _imv28 = null;
    public LabelWrapper _imv29 = null;
    public LabelWrapper _imv30 = null;
    /**
     * Effect labels in strip order. _activity_create replaces the array with one holding _imv0 to
     * _imv28, so index N matches _rssname[N] and the imvN_click sub.
     */
    public LabelWrapper[] _imvarray = null;
    public GradientDrawable _gd1 = null;
    public GradientDrawable _gd2 = null;
    public PanelWrapper _panel_top = null;
    public ButtonWrapper _button_camera = null;
    public ButtonWrapper _button_gallery = null;
    public ButtonWrapper _button_save = null;
    public ButtonWrapper _button_share = null;
    /**
     * Raises chooser_result when the user picks an image or cancels.
     */
    public Phone.ContentChooser _chooser = null;
    public LabelWrapper _label_process = null;
    public LabelWrapper _labeltop = null;
    public ImageViewWrapper _imagetop = null;
    public PanelWrapper _panel_bright = null;
    public LabelWrapper _label_status = null;
    public ButtonWrapper _button_brightplus = null;
    public ButtonWrapper _button_brightminus = null;
    public PanelWrapper _panel_contrast = null;
    public ButtonWrapper _button_contrastplus = null;
    public ButtonWrapper _button_contrastminus = null;
    /**
     * Camera helper. It is initialized on every resume and released on every pause and before the
     * cameras are swapped.
     */
    public cameraexclass _camera1 = null;
    public PanelWrapper _camerapanel = null;
    public PanelWrapper _viewpanel = null;
    public ButtonWrapper _camerabutton = null;
    public ButtonWrapper _button_clock = null;
    public ButtonWrapper _button_anticlock = null;
    public PanelWrapper _panel_control = null;
    public ButtonWrapper _button_use = null;
    public ButtonWrapper _button_retake = null;
    /**
     * Holds the JPEG bytes of the last captured picture from camera1_picturetaken until
     * _button_use_click decodes them.
     */
    public File.InputStreamWrapper _in = null;
    public ICOSSlideAnimation _slide = null;
    public ICOSGraphics _i = null;
    public TouchImageView _touchimageview1 = null;
    public LabelWrapper _label_select = null;
    /**
     * Canvas used only to draw the zoomed crop into a new square bitmap.
     */
    public CanvasWrapper _cs = null;
    public TypefaceWrapper _myfont = null;
    public CanvasWrapper.BitmapWrapper _bitmaplogo = null;
    /**
     * Canvas shared by the framing, resizing and text subs. Each of them initializes it again on
     * its own target before drawing, so state from one call does not carry into the next.
     */
    public CanvasWrapper _c = null;
    public PanelWrapper _panel_end = null;
    public ButtonWrapper _button_wantmore = null;
    public ButtonWrapper _button_like = null;
    public ButtonWrapper _button_visitus = null;
    public ButtonWrapper _button_rate = null;
    public ButtonWrapper _button_sharethisapp = null;
    public PanelWrapper _panel_wantmore = null;
    public ButtonWrapper _button_wm = null;
    public ButtonWrapper _button_wm1 = null;
    public LabelWrapper _label_wantmore = null;
    public PanelWrapper _panel_market = null;
    public ButtonWrapper _button_slideme = null;
    public ButtonWrapper _button_play = null;
    public LabelWrapper _label_market = null;
    public RoundedCornersWrapper _rc = null;
    public SketchFilterWrapper _sf = null;
    public PixelationFilterWrapper _pft = null;
    public ToonFilterWrapper _tft = null;
    public CropCircleWrapper _cct = null;
    public VignetteFilterWrapper _vft = null;
    public SwirlFilterWrapper _swirl = null;
    public MaskWrapper _mt = null;
    public BuldgeDistortionFilterWrapper _bdft = null;
    public CrosshatchFilterWrapper _chft = null;
    public GlassSphereFilterWrapper _gsft = null;
    public SphereRefractionFilterWrapper _srft = null;
    public ExposureFilterWrapper _eft = null;
    public EmbossFilterWrapper _emboss = null;
    public ButtonWrapper _button_swap = null;
    /**
     * Banner ad added to the activity in _activity_create only when _apptype is 2. Some subs check
     * IsInitialized before touching it.
     */
    public AdViewWrapper _adview1 = null;
    /**
     * Interstitial ad loaded in _activity_create and shown after each save attempt.
     */
    public AdViewWrapper.InterstitialAdWrapper _iad = null;
     
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created lazily. onCreateOptionsMenu later turns each queued item into a real
		// menu entry.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		 super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when the program defines a handler for its click.
            // Both calls go through reflection.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A hook that returns true has built the menu itself, so the queued items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With nothing queued, returning false keeps the menu from being shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // Action-bar placement exists only from Honeycomb on. On older SDKs the item simply
            // stays in the overflow menu.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // Set by reflection so the class still loads on SDKs below 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each click raises the item's event name lower-cased with the runtime culture plus
			// "_click". For example, an event name of Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
	return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar's home button raises the home-click event, never a menu item's.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook may change the menu, but the menu is always shown afterwards.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    // Lets plugins react to start; no sub is raised here.
    processBA.runHook("onstart", this, null);
    
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler exists, so programs without one pay nothing.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title is passed as the event sender, and the click always counts as
			// handled.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	public static Class<?> getObject() {
		// Lets other classes pass this activity's class, as _activity_resume does when it
		// initializes the camera.
		return main.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before any sub sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// Looked up on the first key press and cached in the field for later presses.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On Jelly Bean MR2 and later, back is reported as handled at once and the event runs
			// on a later handler turn. A false result then finishes the activity from runDirectly.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and back on older SDKs, run the event now. They fall through to the
				// default handling only when it reports not handled.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The handler's result decides the outcome. Null or true consumes the key. False on
			// back finishes the activity. False on any other key returns false, so onKeyDown
			// passes the key on.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override 
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
    	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same lazy lookup as onKeyDown, cached separately for the key-up sub.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has built _activity has no runtime event to report.
        if (_activity == null)
            return;
		// Closes any open message box before the pause event runs.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // Passes isFinishing as the UserClosed argument that _activity_pause receives.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // From here on, raised events are treated as arriving while paused until a resume clears
        // the flag.
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that may come back is remembered, so that the next create can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // The new instance becomes current at once, which makes a pending ResumeMessage for an
        // older one drop out.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here. ResumeMessage drops it if
        	// another instance has become current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}



    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The runtime gets the full result first; the hook then sees only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	private static void initializeGlobals() {
		// Raises the globals sub, which replaces every per-instance view wrapper with a fresh one.
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

	    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		@Override
		public void run() {
			// A paused or replaced instance must not receive a resume event.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
     @Override
	public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        Object[] o;
        // Only the first permission is reported.
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        else
            o = new Object[] {"", false};
        // Raised through the different-thread path with no sender object.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        
    }
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first create in a process builds processBA, loads the sub table and sets the
        // device scale. Later creates reuse all three.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.orange.sketch1", "com.orange.sketch1.main");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The oncreate hook runs before the window features are requested.
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView further down; both flags are
        // compile-time constants.
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen)
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);  
		
		mostCurrent = this;
        // Drops the link to the previous instance's runtime until afterFirstLayout stores the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that this instance's WaitForLayout does its work even if an earlier instance
		// had already set the flag.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the first layout check is posted here with a 5 ms
        // delay.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	static boolean afterFirstLayout;
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Stops once one check has completed the setup.
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the view has not been laid out yet, so the check is posted again
			// every 5 ms until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the measured size into the layout params, so later layout passes keep the size
			// that the first pass found.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance that was replaced while it waited for layout skips the setup entirely.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.orange.sketch1", "com.orange.sketch1.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for this instance's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        // The wrapper that the static subs reach as mostCurrent._activity, for example to load the
        // layout.
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.orange.sketch1.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run once per process, then globals once per instance. Both run before
        // activity_create, which relies on the wrappers that _globals makes.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances get FirstTime false and skip the
		// folder setup.
		isFirst = false;
		// activity_create may have let another instance become current, and then this one raises
		// no resume.
		if (this != mostCurrent)
			return;
        // Resume is raised directly here because onResume skipped posting it while activityBA was
        // still null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Rebuilds the options menu through reflection, since the method exists only from
				// Honeycomb on.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

  	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	public static void initializeProcessGlobals() {
		
        // One-shot guard. Any checked exception from _process_globals is rethrown unchecked.
        if (processGlobalsRun == false) {
		    processGlobalsRun = true;
			try {
		        
		        _process_globals();
					
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
        }
	}public static boolean isAnyActivityVisible() {
        boolean vis = false;
// True while an instance is current, that is, between onResume or onCreate and the next onPause.
vis = vis | (main.mostCurrent != null);
return vis;}
public static String  _activity_create(boolean _firsttime) throws Exception{
int _adheight = 0;
int _top = 0;
String _message = "";
// The edition is fixed here, so the branches below and in other subs for values 1 and 3 do not run
// while this stays 2.
com.orange.sketch1.main._apptype = (int) (2);
// Back-key handling starts in its normal panel order.
_to_end = anywheresoftware.b4a.keywords.Common.True;
// The layout must load first, because it binds the view wrappers that the SetLayout calls below
// position.
mostCurrent._activity.LoadLayout("layout1",mostCurrent.activityBA);
if (_apptype==2) { 
// The banner is created only for edition 2, which is why other subs check IsInitialized before
// using it.
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","YOUR_BANNER_AD_UNIT_ID");
_adheight = 0;
// banner height depends on screen size and orientation
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
// Width greater than height means landscape: the banner gets 32 dip there and 50 dip in portrait.
// It gets 90 dip when the approximate screen size is 6 or more.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// The banner spans the full width 68 dip from the top, with the height chosen above. For example,
// a portrait phone at density 2 gets 100 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
// The interstitial is loaded now so that _button_save_click can show it later.
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._iad.LoadAd();
 };
mostCurrent._chooser.Initialize("chooser");
// The output folder is set only on the first create; its static value then lasts for the whole
// process.
if (_firsttime) { 
// External storage is used when it is writable, otherwise internal storage. The Sketchysnaps
// folder is made in that place if it is missing.
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Sketchysnaps/")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Sketchysnaps/");
 };
_dirdefault = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Sketchysnaps";
 }else {
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Sketchysnaps/")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Sketchysnaps/");
 };
_dirdefault = anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/Sketchysnaps";
 };
 };
// This font is used for the strip labels, the status labels and the watermark. It must be loaded
// before _inserttext measures text with it.
mostCurrent._myfont.setObject((android.graphics.Typeface)(mostCurrent._myfont.LoadFromAssets("segoeprb.ttf")));
// Full-screen start panel. Its two buttons are centred by taking half the width minus half their
// 200 dip width. For example, at 480 px wide and density 1 they sit at x 140.
mostCurrent._panel_open.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._button_opencamera.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47)));
mostCurrent._button_openalbum.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (175)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47)));
// The end panel fills the screen like the start panel.
mostCurrent._panel_end.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The end-panel buttons share this button's left edge and step down 65 dip apart: 60, 125, 190,
// 255 and 320 dip.
mostCurrent._button_like.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (125))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (59)));
mostCurrent._button_rate.SetLayout(mostCurrent._button_like.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (125)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (59)));
mostCurrent._button_visitus.SetLayout(mostCurrent._button_like.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (59)));
mostCurrent._button_sharethisapp.SetLayout(mostCurrent._button_like.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (59)));
mostCurrent._button_wantmore.SetLayout(mostCurrent._button_like.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (59)));
// Editing panel that holds the image view, the adjustment panels and the effect strip.
mostCurrent._panel1.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Sketch button pinned to the bottom edge, 50 dip from the left.
mostCurrent._button_sketch.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// The image view is a square: the width minus 10 dip for both sides, 125 dip down. For example,
// 480 px at density 1 gives a 470 px square at (5, 125).
mostCurrent._imageview1.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (125)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// The busy label covers the image view exactly, so its text shows over the picture during
// processing.
mostCurrent._label_process.SetLayout(mostCurrent._imageview1.getLeft(),mostCurrent._imageview1.getTop(),mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight());
// The zoom panel starts 25 dip down and takes the rest of the height.
mostCurrent._panel_zoomview.SetLayout((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
mostCurrent._label_select.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._touchimageview1.Initialize(mostCurrent.activityBA,"Touchimageview1");
// The touch view takes the image view's position and uses its width for both sides, so the crop
// window matches the square that the result will fill.
mostCurrent._panel_zoomview.AddView((android.view.View)(mostCurrent._touchimageview1.getObject()),mostCurrent._imageview1.getLeft(),mostCurrent._imageview1.getTop(),mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getWidth());
// The select button sits just under the touch view, centred and 150 dip wide. The two rotate
// buttons share its top and height at the left and right edges.
mostCurrent._button_zoomselect.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),mostCurrent._touchimageview1.getTop()+mostCurrent._touchimageview1.getHeight(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._button_clock.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),mostCurrent._button_zoomselect.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),mostCurrent._button_zoomselect.getHeight());
mostCurrent._button_anticlock.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),mostCurrent._button_zoomselect.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),mostCurrent._button_zoomselect.getHeight());
// The brightness and contrast panels share a row 5 dip below the image view, each half the width
// minus 15 dip. The contrast panel starts at the middle plus 10 dip.
mostCurrent._panel_bright.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent._imageview1.getTop()+mostCurrent._imageview1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (41)));
// The plus and minus buttons are each a third of their panel wide, starting 50 dip in. For
// example, a 225 px panel at density 1 gives 75 px buttons at 50 and 125.
mostCurrent._button_brightplus.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (mostCurrent._panel_bright.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._button_brightminus.SetLayout((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))+mostCurrent._panel_bright.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (mostCurrent._panel_bright.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._panel_contrast.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._imageview1.getTop()+mostCurrent._imageview1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (41)));
mostCurrent._button_contrastplus.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (mostCurrent._panel_contrast.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._button_contrastminus.SetLayout((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))+mostCurrent._panel_contrast.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (mostCurrent._panel_contrast.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// Top bar 65 dip high; the title label uses its first 25 dip and the four buttons start at 26.
mostCurrent._panel_top.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)));
// The four top buttons are each a quarter of the width, at 1 dip, 1/4, 1/2 and 3/4. For example,
// 480 px gives 120 px buttons at 1, 120, 240 and 360.
mostCurrent._button_camera.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)4),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
mostCurrent._button_gallery.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)4),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)),mostCurrent._button_camera.getWidth(),mostCurrent._button_camera.getHeight());
mostCurrent._button_save.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)),mostCurrent._button_camera.getWidth(),mostCurrent._button_camera.getHeight());
mostCurrent._button_share.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)4),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)),mostCurrent._button_camera.getWidth(),mostCurrent._button_camera.getHeight());
mostCurrent._labeltop.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
// The camera panel starts 75 dip down, below the top bar and the banner.
mostCurrent._camerapanel.SetLayout((int) ( 0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
// The preview panel is 150 dip shorter than the screen, which leaves room for the capture
// controls.
mostCurrent._viewpanel.SetLayout((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
// The swap button sits 200 dip above the bottom at the left edge.
mostCurrent._button_swap.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// The capture button is centred 140 dip above the bottom.
mostCurrent._camerabutton.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47)));
// The control panel is placed at the capture button's top, so Use and Retake appear in its place
// after a shot.
mostCurrent._panel_control.SetLayout((int) (0),mostCurrent._camerabutton.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47)));
mostCurrent._button_use.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (136)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47)));
// Retake is right-aligned with a 10 dip margin: the width minus 146 dip, with a width of 136 dip.
// This mirrors Use's 10 dip left margin.
mostCurrent._button_retake.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (146))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (136)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47)));
mostCurrent._bitmaplogo.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png");
mostCurrent._panel_wantmore.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._label_wantmore.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
// The upgrade buttons go 10 dip and 67 dip below the message label; 67 is 10 plus the 47 dip
// button height plus another 10.
mostCurrent._button_wm.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),mostCurrent._label_wantmore.getTop()+mostCurrent._label_wantmore.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47)));
mostCurrent._button_wm1.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),mostCurrent._label_wantmore.getTop()+mostCurrent._label_wantmore.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (67)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47)));
mostCurrent._panel_market.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._label_market.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
// The market panel's two buttons are centred 200 dip wide, at 150 dip and 230 dip from the top.
mostCurrent._button_play.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)));
mostCurrent._button_slideme.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// The processing helper must be initialized before any sub calls createScaledBitmap or
// writeBitmapToFile on it.
mostCurrent._io.Initialize();
_cols1[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.Blue;
_cols1[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.LightGray;
// Both gradients run top to bottom. _gd1 goes behind every strip label.
mostCurrent._gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols1);
_cols2[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.Red;
_cols2[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.Yellow;
mostCurrent._gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols2);
// The effect strip is a 60 dip scroll view along the bottom. The 20 dip caption label below sits
// directly above it.
mostCurrent._hsv.SetLayout((int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._button_scrolltop.SetLayout((int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
// The array holds the same wrapper objects as the fields, so the Initialize calls below reach the
// array entries too. Its 29 entries match indexes 0 to 28.
mostCurrent._imvarray = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._imv0,mostCurrent._imv1,mostCurrent._imv2,mostCurrent._imv3,mostCurrent._imv4,mostCurrent._imv5,mostCurrent._imv6,mostCurrent._imv7,mostCurrent._imv8,mostCurrent._imv9,mostCurrent._imv10,mostCurrent._imv11,mostCurrent._imv12,mostCurrent._imv13,mostCurrent._imv14,mostCurrent._imv15,mostCurrent._imv16,mostCurrent._imv17,mostCurrent._imv18,mostCurrent._imv19,mostCurrent._imv20,mostCurrent._imv21,mostCurrent._imv22,mostCurrent._imv23,mostCurrent._imv24,mostCurrent._imv25,mostCurrent._imv26,mostCurrent._imv27,mostCurrent._imv28};
mostCurrent._imv0.Initialize(mostCurrent.activityBA,"imv0");
mostCurrent._imv1.Initialize(mostCurrent.activityBA,"imv1");
mostCurrent._imv2.Initialize(mostCurrent.activityBA,"imv2");
mostCurrent._imv3.Initialize(mostCurrent.activityBA,"imv3");
mostCurrent._imv4.Initialize(mostCurrent.activityBA,"imv4");
mostCurrent._imv5.Initialize(mostCurrent.activityBA,"imv5");
mostCurrent._imv6.Initialize(mostCurrent.activityBA,"imv6");
mostCurrent._imv7.Initialize(mostCurrent.activityBA,"imv7");
mostCurrent._imv8.Initialize(mostCurrent.activityBA,"imv8");
mostCurrent._imv9.Initialize(mostCurrent.activityBA,"imv9");
mostCurrent._imv10.Initialize(mostCurrent.activityBA,"imv10");
mostCurrent._imv11.Initialize(mostCurrent.activityBA,"imv11");
mostCurrent._imv12.Initialize(mostCurrent.activityBA,"imv12");
mostCurrent._imv13.Initialize(mostCurrent.activityBA,"imv13");
mostCurrent._imv14.Initialize(mostCurrent.activityBA,"imv14");
mostCurrent._imv15.Initialize(mostCurrent.activityBA,"imv15");
mostCurrent._imv16.Initialize(mostCurrent.activityBA,"imv16");
mostCurrent._imv17.Initialize(mostCurrent.activityBA,"imv17");
mostCurrent._imv18.Initialize(mostCurrent.activityBA,"imv18");
mostCurrent._imv19.Initialize(mostCurrent.activityBA,"imv19");
mostCurrent._imv20.Initialize(mostCurrent.activityBA,"imv20");
mostCurrent._imv21.Initialize(mostCurrent.activityBA,"imv21");
mostCurrent._imv22.Initialize(mostCurrent.activityBA,"imv22");
mostCurrent._imv23.Initialize(mostCurrent.activityBA,"imv23");
mostCurrent._imv24.Initialize(mostCurrent.activityBA,"imv24");
mostCurrent._imv25.Initialize(mostCurrent.activityBA,"imv25");
mostCurrent._imv26.Initialize(mostCurrent.activityBA,"imv26");
mostCurrent._imv27.Initialize(mostCurrent.activityBA,"imv27");
mostCurrent._imv28.Initialize(mostCurrent.activityBA,"imv28");
mostCurrent._imv0.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP);
// The titles are indexed to match the labels and the imvN_click subs that show them in
// _label_status.
mostCurrent._rssname[(int) (0)] = "Pencil Sketch";
mostCurrent._rssname[(int) (1)] = "Color Crayons";
mostCurrent._rssname[(int) (2)] = "Crayon stroke";
mostCurrent._rssname[(int) (3)] = "Swirl";
mostCurrent._rssname[(int) (4)] = "Glass Sphere";
mostCurrent._rssname[(int) (5)] = "Emboss";
mostCurrent._rssname[(int) (6)] = "Sketcy Grey";
mostCurrent._rssname[(int) (7)] = "Sketchy Circle";
mostCurrent._rssname[(int) (8)] = "Retro Black";
mostCurrent._rssname[(int) (9)] = "Sepia Sketch";
mostCurrent._rssname[(int) (10)] = "Sketchy Dot";
mostCurrent._rssname[(int) (11)] = "Sketchy Color";
mostCurrent._rssname[(int) (12)] = "Sketchy frame";
mostCurrent._rssname[(int) (13)] = "Sketchy paint";
mostCurrent._rssname[(int) (14)] = "Sketchy Blur Edge";
mostCurrent._rssname[(int) (15)] = "Sketchy White Edge";
mostCurrent._rssname[(int) (16)] = "Sketchy Sketch";
mostCurrent._rssname[(int) (17)] = "Sketchy Shade";
mostCurrent._rssname[(int) (18)] = "Sketchy Web";
mostCurrent._rssname[(int) (19)] = "Sketchy Focus";
mostCurrent._rssname[(int) (20)] = "Sketchy Old";
mostCurrent._rssname[(int) (21)] = "Sketchy Spray";
mostCurrent._rssname[(int) (22)] = "Sketchy Blue";
mostCurrent._rssname[(int) (23)] = "Vignette";
mostCurrent._rssname[(int) (24)] = "Sketchy News";
mostCurrent._rssname[(int) (25)] = "Sketchy Ebonite";
mostCurrent._rssname[(int) (26)] = "cartoon";
mostCurrent._rssname[(int) (27)] = "Pixellite";
mostCurrent._rssname[(int) (28)] = "Reflection";
// 28 is the last label index, so the strip holds 29 labels.
_itemmax = (int) (28);
_items = _itemmax;
// The inner panel is 85 dip wide per label: (28 + 1) × 85 = 2465 dip.
mostCurrent._hsv.getPanel().setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85))*(_items+1));
{
final int step100 = (int) (1);
final int limit100 = _items;
_top = (int) (0) ;
// Inclusive loop, so _top takes each value from 0 to 28.
for (;_top <= limit100 ;_top = _top + step100 ) {
// The first label sits at 2 dip; each later one sits at the previous left plus 85 dip, which
// leaves 5 dip between 80 dip labels. For example, label 1 is at 87 dip and label 28 at 2382 dip.
if (_top==0) { 
mostCurrent._hsv.getPanel().AddView((android.view.View)(mostCurrent._imvarray[_top].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 };
if (_top>0) { 
mostCurrent._hsv.getPanel().AddView((android.view.View)(mostCurrent._imvarray[_top].getObject()),(int) (mostCurrent._imvarray[(int) (_top-1)].getLeft()+0+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 };
mostCurrent._imvarray[_top].setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._imvarray[_top].setTextSize((float) (12));
mostCurrent._imvarray[_top].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._imvarray[_top].setText((Object)(mostCurrent._rssname[_top]));
mostCurrent._imvarray[_top].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Every label gets the same _gd1 drawable object as its background.
mostCurrent._imvarray[_top].setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd1.getObject()));
 }
};
mostCurrent._label_process.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
// The status label takes the row under the image view that the brightness panel also uses.
mostCurrent._label_status.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent._imageview1.getTop()+mostCurrent._imageview1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._label_status.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._label_select.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._labeltop.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
_message = "";
// Edition 1 turns the watermark on, shows both upgrade buttons and builds the longer upgrade
// message.
if (_apptype==1) { 
_app_free = anywheresoftware.b4a.keywords.Common.True;
_watermark = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._labeltop.setText((Object)("Sketchy Snaps (Free)"));
// _itemmax is 28 here, so the caption reads "Get 23 More Effects".
mostCurrent._button_scrolltop.setText((Object)("Get "+BA.NumberToString(_itemmax-5)+" More Effects"));
_message = "Thank You For Using Sketchy Snaps!\n"+"\n";
_message = _message+"Get more than 20+ sketchy and color effects in Pro and Premium versions\n\n";
_message = _message+"Pro Version -  Get 20+ effects  with watermark\n";
_message = _message+"Premium Version -  Get 20+ effects  without watermark\n\n";
_message = _message+"Click the Button below To Download.";
mostCurrent._button_wm.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button_wm1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// Edition 2 keeps the watermark, hides the first upgrade button and moves the second one up into
// the first slot, 10 dip under the message.
if (_apptype==2) { 
_app_free = anywheresoftware.b4a.keywords.Common.False;
_watermark = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._labeltop.setText((Object)("Sketchy Snaps Free"));
mostCurrent._button_scrolltop.setText((Object)("Get Watermark Free snaps"));
_message = "Thank You For Using Sketchy Snaps!\n"+"\n";
_message = _message+"Upgrade and get watermark free images in Premium version\n";
_message = _message+"Click the Button below To Download.";
mostCurrent._button_wm.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button_wm1.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),mostCurrent._label_wantmore.getTop()+mostCurrent._label_wantmore.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47)));
mostCurrent._button_wm1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// Edition 3 has no watermark and leaves a blank caption.
if (_apptype==3) { 
_app_free = anywheresoftware.b4a.keywords.Common.False;
_watermark = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._labeltop.setText((Object)("Sketchy Snaps Premium"));
mostCurrent._button_scrolltop.setText((Object)(" "));
 };
mostCurrent._label_wantmore.setText((Object)(_message));
// The image starts as saved, so backing out before any effect asks nothing.
_saved = anywheresoftware.b4a.keywords.Common.True;
// The "want more" button on the end panel is hidden for editions 2 and 3.
if (_apptype==3 || _apptype==2) { 
mostCurrent._button_wantmore.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The filter wrappers are initialized once per create. The effect subs only set the image and
// parameters before each run.
mostCurrent._rc.Initialize(processBA);
mostCurrent._sf.Initialize(processBA);
mostCurrent._pft.Initialize(processBA);
mostCurrent._tft.Initialize(processBA);
mostCurrent._cct.Initialize(processBA);
mostCurrent._vft.Initialize(processBA);
mostCurrent._swirl.Initialize(processBA);
mostCurrent._mt.Initialize(processBA);
mostCurrent._bdft.Initialize(processBA);
mostCurrent._chft.Initialize(processBA);
mostCurrent._gsft.Initialize(processBA);
mostCurrent._srft.Initialize(processBA);
mostCurrent._eft.Initialize(processBA);
mostCurrent._emboss.Initialize(processBA);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _result = 0;
// Only the back key is handled. It checks the visible panels from the innermost outwards and
// returns true at the first match to consume the key.
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
// An unsaved result comes first. The modal three-button box returns Save, Cancel or No.
if (_saved==anywheresoftware.b4a.keywords.Common.False) { 
_result = 0;
_result = anywheresoftware.b4a.keywords.Common.Msgbox2("Image not Saved !! Do you want to Save?","Save Image","Save","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The file name is the current time in milliseconds plus .jpg, so repeated saves get separate
// names.
_savefile = BA.NumberToString(DateTime.getNow())+".jpg";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Saving file: "+_savefile);
// Lets the progress dialog draw before the blocking write.
anywheresoftware.b4a.keywords.Common.DoEvents();
// Writes what the image view shows at quality 100, then asks the media scanner to index the file.
mostCurrent._io.writeBitmapToFile(mostCurrent._imageview1.getBitmap(),_dirdefault,_savefile,(int) (100));
_refreshmediastate(_dirdefault,_savefile);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_open.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_saved = anywheresoftware.b4a.keywords.Common.True;
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_saved = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_open.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
// The upgrade panel opened from the strip caption closes straight back to the editing screen.
if (_to_end==anywheresoftware.b4a.keywords.Common.False && mostCurrent._panel_wantmore.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panel_wantmore.setVisible(anywheresoftware.b4a.keywords.Common.False);
_to_end = anywheresoftware.b4a.keywords.Common.True;
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
// Editing screen to start panel; the banner is hidden on each of these steps.
if (mostCurrent._panel1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_open.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
// Zoom view to start panel.
if (mostCurrent._panel_zoomview.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panel_zoomview.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_open.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
// Camera screen to start panel; the preview panel is invalidated before the camera panel hides.
if (mostCurrent._camerapanel.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._viewpanel.Invalidate();
mostCurrent._camerapanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_open.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
// Start panel to end panel, which leads to the edition prompts below on the next back press.
if (mostCurrent._panel_open.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panel_open.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_end.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
// On the end panel the edition picks the dialog: 3 asks to exit, 2 offers the premium download and
// 1 offers more effects.
if (_apptype==3 && mostCurrent._panel_end.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_result = 0;
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(("Do you want to Exit?"),"Exit?","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Returning false lets HandleKeyDelayed.runDirectly finish the activity.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
// Any answer other than Yes goes back to the start panel.
mostCurrent._panel_open.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_end.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_apptype==2 && mostCurrent._panel_end.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_result = 0;
// The upgrade box shows the upgrade.jpg asset as its image.
_result = anywheresoftware.b4a.keywords.Common.Msgbox2("Upgrade to premium and get Watermark free images?","Upgrade to Premium","Download","Cancel","No, Exit",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"upgrade.jpg").getObject()),mostCurrent.activityBA);
// Download opens the upgrade panel in place of the end panel.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._panel_end.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_wantmore.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
mostCurrent._panel_open.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_end.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._adview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
// "No, Exit" returns false, so the activity finishes.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
if (_apptype==1 && mostCurrent._panel_end.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_result = 0;
_result = anywheresoftware.b4a.keywords.Common.Msgbox2("Do you want to get more Effects?","More Options","Yes","Cancel","No, Exit",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// Yes opens the upgrade panel in place of the end panel.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._panel_end.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_wantmore.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
mostCurrent._panel_open.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_end.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
// The upgrade panel opened from the end panel goes back to the end panel.
if (mostCurrent._panel_wantmore.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panel_wantmore.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_end.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (_to_end==anywheresoftware.b4a.keywords.Common.False && mostCurrent._panel_wantmore.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panel_wantmore.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Any other state falls back to showing the start panel.
mostCurrent._panel_open.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// False, for any key other than back or after the fallback above, tells the caller the key was not
// handled. For back, HandleKeyDelayed.runDirectly then finishes the activity.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Releases the camera on every pause; _activity_resume opens it again.
mostCurrent._camera1._release();
return "";
}
public static String  _activity_resume() throws Exception{
// Re-enabled because a pause can come between a capture and Use or Retake.
mostCurrent._camerabutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The camera is reopened on each resume with the current _frontcamera choice, and camera1_ready
// reports the outcome.
mostCurrent._camera1._initialize(mostCurrent.activityBA,mostCurrent._viewpanel,_frontcamera,main.getObject(),"camera1");
return "";
}
public static String  _ad_failedtoreceivead(String _reason) throws Exception{
// Ad load results are only logged and change nothing on screen.
anywheresoftware.b4a.keywords.Common.Log("nOT RECEIVED "+_reason);
return "";
}
public static String  _ad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("aD RECEIVED");
return "";
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _addborder(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b,String _border) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmapscaled = null;
_bitmapscaled = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The border asset is stretched to the source size, so the two bitmaps line up pixel for pixel in
// the blend.
_bitmapscaled.setObject(mostCurrent._io.createScaledBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_border).getObject()),_b.getWidth(),_b.getHeight(),anywheresoftware.b4a.keywords.Common.True));
// Lets pending UI messages, such as the busy label, run before the heavy filtering.
anywheresoftware.b4a.keywords.Common.DoEvents();
// Starts from the source bitmap; each later step replaces _bitmap2's object with that step's
// result.
mostCurrent._bitmap2.Initialize3(_b.getObject());
mostCurrent._bitmap2.setObject(mostCurrent._ii.GreyScale(mostCurrent._bitmap2.getObject()));
mostCurrent._bitmap2.setObject(mostCurrent._ii.Smooth(mostCurrent._bitmap2.getObject(),(double) (100)));
// The border is added over the greyed, smoothed picture.
mostCurrent._bitmap2.setObject(mostCurrent._ib.AddBlend(mostCurrent._bitmap2.getObject(),_bitmapscaled.getObject()));
// The watermark step returns a new bitmap, which replaces the shared field.
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
// Returns the shared _bitmap2 field, so callers get the same object that the next effect
// overwrites.
if (true) return mostCurrent._bitmap2;
return null;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _addborder1(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b,String _border) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmapscaled = null;
_bitmapscaled = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The border asset is scaled to _b's size; only that size is taken from _b.
_bitmapscaled.setObject(mostCurrent._io.createScaledBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_border).getObject()),_b.getWidth(),_b.getHeight(),anywheresoftware.b4a.keywords.Common.True));
anywheresoftware.b4a.keywords.Common.DoEvents();
// The pixels come from the image view's current bitmap. _imv20_click puts _bitmap1 in the view
// just before calling.
mostCurrent._bitmap2.Initialize3(mostCurrent._imageview1.getBitmap());
mostCurrent._bitmap2.setObject(mostCurrent._ii.GreyScale(mostCurrent._bitmap2.getObject()));
// The border and the grey picture are averaged, then the corners are rounded with radius 50.
mostCurrent._bitmap2.setObject(mostCurrent._ib.AverageBlend(_bitmapscaled.getObject(),mostCurrent._bitmap2.getObject()));
mostCurrent._bitmap2.setObject(mostCurrent._ii.RoundCorner(mostCurrent._bitmap2.getObject(),(float) (50)));
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _addborderposter(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b,String _border) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmapscaled = null;
_bitmapscaled = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The border asset is scaled to the source size before blending.
_bitmapscaled.setObject(mostCurrent._io.createScaledBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_border).getObject()),_b.getWidth(),_b.getHeight(),anywheresoftware.b4a.keywords.Common.True));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._bitmap2.Initialize3(_b.getObject());
// Posterize runs with level 32 before the border is added.
mostCurrent._bitmap2.setObject(mostCurrent._ii.Posterize(mostCurrent._bitmap2.getObject(),(int) (32)));
mostCurrent._bitmap2.setObject(mostCurrent._ib.AddBlend(mostCurrent._bitmap2.getObject(),_bitmapscaled.getObject()));
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _addbordersepia(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b,String _border) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmapscaled = null;
_bitmapscaled = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bitmapscaled.setObject(mostCurrent._io.createScaledBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_border).getObject()),_b.getWidth(),_b.getHeight(),anywheresoftware.b4a.keywords.Common.True));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._bitmap2.Initialize3(_b.getObject());
mostCurrent._bitmap2.setObject(mostCurrent._ii.GreyScale(mostCurrent._bitmap2.getObject()));
// Grey first, then sepia toning with fixed parameters, then the border.
mostCurrent._bitmap2.setObject(mostCurrent._ii.SepiaToning(mostCurrent._bitmap2.getObject(),(int) (1),(double) (114),(double) (38),(double) (18)));
mostCurrent._bitmap2.setObject(mostCurrent._ib.AddBlend(mostCurrent._bitmap2.getObject(),_bitmapscaled.getObject()));
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _addbordersketch(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b,String _border) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmapscaled = null;
_bitmapscaled = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Scaled border asset; this variant yields no UI turn before filtering.
_bitmapscaled.setObject(mostCurrent._io.createScaledBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_border).getObject()),_b.getWidth(),_b.getHeight(),anywheresoftware.b4a.keywords.Common.True));
mostCurrent._bitmap2.Initialize3(_b.getObject());
// Sketchify runs on the colour source, then the result is blended with itself.
mostCurrent._bitmap2.setObject(mostCurrent._ii.Sketchify(mostCurrent._bitmap2.getObject(),(int) (16),(int) (0)));
// Each MultiplyBlend combines the image with itself, so the three passes build on each other.
mostCurrent._bitmap2.setObject(mostCurrent._ib.MultiplyBlend(mostCurrent._bitmap2.getObject(),mostCurrent._bitmap2.getObject()));
mostCurrent._bitmap2.setObject(mostCurrent._ib.MultiplyBlend(mostCurrent._bitmap2.getObject(),mostCurrent._bitmap2.getObject()));
mostCurrent._bitmap2.setObject(mostCurrent._ib.MultiplyBlend(mostCurrent._bitmap2.getObject(),mostCurrent._bitmap2.getObject()));
// The border is added last, after the three self-blends.
mostCurrent._bitmap2.setObject(mostCurrent._ib.AddBlend(mostCurrent._bitmap2.getObject(),_bitmapscaled.getObject()));
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _addbordersketch1(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b,String _border) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmapscaled = null;
_bitmapscaled = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bitmapscaled.setObject(mostCurrent._io.createScaledBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_border).getObject()),_b.getWidth(),_b.getHeight(),anywheresoftware.b4a.keywords.Common.True));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._bitmap2.Initialize3(_b.getObject());
// _pencil replaces _bitmap2 with its own result, which is then blended with itself and darkened
// against the border.
mostCurrent._bitmap2 = _pencil(mostCurrent._bitmap2);
mostCurrent._bitmap2.setObject(mostCurrent._ib.MultiplyBlend(mostCurrent._bitmap2.getObject(),mostCurrent._bitmap2.getObject()));
// The border comes first in this blend and the picture second.
mostCurrent._bitmap2.setObject(mostCurrent._ib.DarkenBlend(_bitmapscaled.getObject(),mostCurrent._bitmap2.getObject()));
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _addframe(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b2) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _border = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tempbitmap = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r3 = null;
float _x = 0f;
float _y = 0f;
float _x1 = 0f;
float _y1 = 0f;
_border = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tempbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The frame asset is scaled to the source size, and the picture is shrunk to 60% of that size
// without filtering.
_border.setObject(mostCurrent._io.createScaledBitmap(_b2.getObject(),_b.getWidth(),_b.getHeight(),anywheresoftware.b4a.keywords.Common.True));
mostCurrent._bitmap2.setObject(mostCurrent._io.createScaledBitmap(_b.getObject(),(int) (0.6*_border.getWidth()),(int) (0.6*_border.getHeight()),anywheresoftware.b4a.keywords.Common.False));
// A grey copy of the shrunk picture, added back onto its edges below.
_tempbitmap.setObject(mostCurrent._ii.GreyScale(mostCurrent._bitmap2.getObject()));
mostCurrent._bitmap2.setObject(mostCurrent._ifilter.FindEdge2(mostCurrent._bitmap2.getObject(),(int) (1),(int) (5)));
mostCurrent._bitmap2.setObject(mostCurrent._ib.AddBlend(mostCurrent._bitmap2.getObject(),_tempbitmap.getObject()));
// Edges plus the grey copy are blurred with the Gaussian filter.
mostCurrent._bitmap2.setObject(mostCurrent._ifilter.GaussianFilter(mostCurrent._bitmap2.getObject(),(int) (10),(int) (23)));
// centre the shrunken picture inside the frame
_x = (float) ((_border.getWidth()/(double)2)-(mostCurrent._bitmap2.getWidth()/(double)2));
// For example, a 600×400 source gives a 360×240 picture at (120, 80) that fills (120, 80)-(480,
// 320).
_y = (float) ((_border.getHeight()/(double)2)-(mostCurrent._bitmap2.getHeight()/(double)2));
_x1 = (float) (_x+mostCurrent._bitmap2.getWidth());
_y1 = (float) (_y+mostCurrent._bitmap2.getHeight());
// The canvas draws onto the image view itself, and its bitmap becomes the result.
mostCurrent._c.Initialize(mostCurrent._imageview1.getObject());
_r.Initialize((int) (0),(int) (0),_border.getWidth(),_border.getHeight());
_r2.Initialize((int) (0),(int) (0),mostCurrent._bitmap2.getWidth(),mostCurrent._bitmap2.getHeight());
_r3.Initialize((int) (_x),(int) (_y),(int) (_x1),(int) (_y1));
mostCurrent._bitmap2.setObject(mostCurrent._ib.Blend(_border.getObject(),mostCurrent._bitmap2.getObject(),(float) (0),(float) (0)));
// The frame is drawn first, then the picture over its centre rectangle.
mostCurrent._c.DrawBitmap((android.graphics.Bitmap)(_border.getObject()),_r.getObject(),_r.getObject());
mostCurrent._c.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bitmap2.getObject()),_r2.getObject(),_r3.getObject());
// The result is the canvas bitmap, not the scaled picture.
mostCurrent._bitmap2 = mostCurrent._c.getBitmap();
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
// The watermark is moved 40 px in from the right and bottom edges.
mostCurrent._bitmap2 = _inserttext_adv(mostCurrent._bitmap2,"Created by sketchysnaps",40,40);
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _addsmallimage(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b2) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _border = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r3 = null;
_border = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The background asset is scaled to the full source size.
_border.setObject(mostCurrent._io.createScaledBitmap(_b2.getObject(),_b.getWidth(),_b.getHeight(),anywheresoftware.b4a.keywords.Common.True));
anywheresoftware.b4a.keywords.Common.DoEvents();
// The picture is shrunk to 40% of the source size without filtering.
mostCurrent._bitmap2.setObject(mostCurrent._io.createScaledBitmap(_b.getObject(),(int) (0.4*_b.getWidth()),(int) (0.4*_b.getHeight()),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._bitmap2.setObject(mostCurrent._ifilter.Wedding(mostCurrent._bitmap2.getObject(),(int) (16),(int) (0)));
mostCurrent._bitmap2.setObject(mostCurrent._ii.GreyScale(mostCurrent._bitmap2.getObject()));
// As in _addframe, the canvas draws onto the image view and its bitmap is the result.
mostCurrent._c.Initialize(mostCurrent._imageview1.getObject());
_r.Initialize((int) (0),(int) (0),_border.getWidth(),_border.getHeight());
_r2.Initialize((int) (0),(int) (0),mostCurrent._bitmap2.getWidth(),mostCurrent._bitmap2.getHeight());
// The target rectangle runs from (5, 145) to (width + 60, width + 160), both taken from the scaled
// width. For example, 600×400 scaled to 240×160 gives (5, 145)-(300, 400).
_r3.Initialize((int) (5),(int) (145),(int) (mostCurrent._bitmap2.getWidth()+60),(int) (mostCurrent._bitmap2.getWidth()+160));
mostCurrent._bitmap2.setObject(mostCurrent._ib.Blend(_border.getObject(),mostCurrent._bitmap2.getObject(),(float) (0),(float) (0)));
mostCurrent._c.DrawBitmap((android.graphics.Bitmap)(_border.getObject()),_r.getObject(),_r.getObject());
mostCurrent._c.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bitmap2.getObject()),_r2.getObject(),_r3.getObject());
mostCurrent._bitmap2 = mostCurrent._c.getBitmap();
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static String  _adjust_preview() throws Exception{
cameraexclass._camerasize _ps = null;
double _ratio = 0;
int _w = 0;
int _h = 0;
// Reads the preview size that the camera helper chose.
_ps = mostCurrent._camera1._getpreviewsize();
// The ratio is the preview width over its height; for example, 640×480 gives 1.333.
_ratio = _ps.Width/(double)_ps.Height;
_w = 0;
_h = 0;
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*_ratio>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
_w = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_h = (int) (_w/(double)_ratio);
 }else {
_h = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_w = (int) (_h*_ratio);
 };
// The preview panel is placed 10 dip in and 50 dip down with the fitted size.
mostCurrent._viewpanel.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_w,_h);
return "";
}
public static String  _button_anticlock_click() throws Exception{
// Turns the source 90 degrees the other way from _button_clock_click (positive degrees turn
// clockwise). Both change bitmap1 in place, so turns accumulate.
mostCurrent._bitmap1.setObject(mostCurrent._io.rotateBitmap(mostCurrent._bitmap1.getObject(),(float) (-90)));
// Only the zoom view is refreshed; the crop reads the rotated _bitmap1.
mostCurrent._touchimageview1.setBitmap(mostCurrent._bitmap1.getObject());
return "";
}
public static String  _button_brightminus_click() throws Exception{
// Works on _bitmap2, the last effect result, so repeated presses build on each other.
mostCurrent._bitmap2.setObject(mostCurrent._ii.Brightness(mostCurrent._bitmap2.getObject(),(int) (-10)));
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap2.getObject());
return "";
}
public static String  _button_brightplus_click() throws Exception{
// Same as the minus button with the opposite step; the view shows the new _bitmap2.
mostCurrent._bitmap2.setObject(mostCurrent._ii.Brightness(mostCurrent._bitmap2.getObject(),(int) (10)));
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap2.getObject());
return "";
}
public static String  _button_camera_click() throws Exception{
// The camera can be opened from the editing screen; the zoom and editing panels are hidden first.
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_zoomview.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._camerapanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._viewpanel.Invalidate();
// The preview restarts each time the camera panel opens, and the capture button is re-enabled
// because _camerabutton_click disables it.
mostCurrent._camera1._startpreview();
mostCurrent._camerabutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button_clock_click() throws Exception{
// Turning _bitmap1 before the crop means the crop and every later effect use the turned image.
mostCurrent._bitmap1.setObject(mostCurrent._io.rotateBitmap(mostCurrent._bitmap1.getObject(),(float) (90)));
mostCurrent._touchimageview1.setBitmap(mostCurrent._bitmap1.getObject());
return "";
}
public static String  _button_contrastminus_click() throws Exception{
// Like the brightness buttons, this works on _bitmap2, so presses build on each other.
mostCurrent._bitmap2.setObject(mostCurrent._ii.Contrast(mostCurrent._bitmap2.getObject(),(double) (-0.1)));
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap2.getObject());
return "";
}
public static String  _button_contrastplus_click() throws Exception{
// Same pattern as the other adjustment buttons, applied to _bitmap2 and shown at once.
mostCurrent._bitmap2.setObject(mostCurrent._ii.Contrast(mostCurrent._bitmap2.getObject(),(double) (250)));
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap2.getObject());
return "";
}
public static String  _button_gallery_click() throws Exception{
mostCurrent._camerapanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_zoomview.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The pick arrives later in chooser_result.
mostCurrent._chooser.Show(processBA,"image/*","Choose image");
return "";
}
public static String  _button_like_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"https://social.example/pages/app-page");
// Opens the page with whatever app handles the view intent.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
return "";
}
public static String  _button_openalbum_click() throws Exception{
// The start panel is hidden; chooser_result shows it again if nothing is picked.
mostCurrent._panel_open.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._camerapanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_zoomview.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chooser.Show(processBA,"image/*","Choose image");
// The banner is moved to 70 dip, shown and reloaded only if _activity_create initialized it.
if (mostCurrent._adview1.IsInitialized()) { 
mostCurrent._adview1.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
mostCurrent._adview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adview1.LoadAd();
 };
return "";
}
public static String  _button_opencamera_click() throws Exception{
mostCurrent._panel_open.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_zoomview.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Camera panel shown and preview started, as in _button_camera_click.
mostCurrent._camerapanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._viewpanel.Invalidate();
mostCurrent._camera1._startpreview();
mostCurrent._camerabutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._adview1.IsInitialized()) { 
mostCurrent._adview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._adview1.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
mostCurrent._adview1.LoadAd();
return "";
}
public static String  _button_play_click() throws Exception{
return "";
}
public static String  _button_rate_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _try = "";
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_try = "";
// The store page id depends on the edition; editions 1 and 2 share one.
if (_apptype==1) { 
_try = "market://details?id=com.orange.sketch1";};
if (_apptype==2) { 
_try = "market://details?id=com.orange.sketch1";};
if (_apptype==3) { 
_try = "market://details?id=com.orange.sketch3";};
_in.Initialize(_in.ACTION_VIEW,_try);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
return "";
}
public static String  _button_retake_click() throws Exception{
// Hides Use and Retake and brings back a live preview for another shot.
mostCurrent._panel_control.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._camerabutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._camera1._startpreview();
return "";
}
public static String  _button_save_click() throws Exception{
// Same time-based name as the back-key save.
_savefile = BA.NumberToString(DateTime.getNow())+".jpg";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Saving file: "+_savefile);
try {
// Saves what the image view shows, then asks the media scanner to index it.
mostCurrent._io.writeBitmapToFile(mostCurrent._imageview1.getBitmap(),_dirdefault,_savefile,(int) (100));
_refreshmediastate(_dirdefault,_savefile);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Image Saved Successfully !.",anywheresoftware.b4a.keywords.Common.True);
_saved = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Cannot save image.",anywheresoftware.b4a.keywords.Common.True);
// A failed write leaves the image marked unsaved, so the back key still offers to save.
_saved = anywheresoftware.b4a.keywords.Common.False;
 };
// The interstitial is shown after success and after failure alike.
mostCurrent._iad.Show();
return "";
}
public static String  _button_scrolltop_click() throws Exception{
int _result = 0;
// Edition 3 ignores the caption tap entirely.
if (_apptype!=3) { 
// An unsaved image is offered a save first, with only Save and No answers.
if (_saved==anywheresoftware.b4a.keywords.Common.False) { 
_result = 0;
_result = anywheresoftware.b4a.keywords.Common.Msgbox2("Image not Saved !! Do you want to Save?","Save Image","Save","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_savefile = BA.NumberToString(DateTime.getNow())+".jpg";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Saving file: "+_savefile);
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._io.writeBitmapToFile(mostCurrent._imageview1.getBitmap(),_dirdefault,_savefile,(int) (100));
_refreshmediastate(_dirdefault,_savefile);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_open.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_saved = anywheresoftware.b4a.keywords.Common.True;
 }else if(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_saved = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// Marks that the upgrade panel came from this caption, so the back key only closes it.
_to_end = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panel_wantmore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _button_share_click() throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
MESShareLibrary _share = null;
// Writes a new JPEG of the image view to the output folder under a time-based name, then shares it
// as a file URI. _saved is not changed.
_savefile = BA.NumberToString(DateTime.getNow())+".jpg";
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.Initialize3(mostCurrent._imageview1.getBitmap());
// Opened without append, so a file of the same name would be replaced.
_out.setObject(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dirdefault,_savefile,anywheresoftware.b4a.keywords.Common.False).getObject());
_b.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
// The stream is closed before sharing so the file is complete when another app reads it.
_out.Close();
_share = new MESShareLibrary();
_share.sharebinary(mostCurrent.activityBA,"file://"+_dirdefault+"/"+_savefile,"image/jpg","Created By Sketchy Snaps","Do you See this?");
return "";
}
public static String  _button_sharethisapp_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
// Plain-text share offered through a chooser titled "Share this App".
_in.SetType("text/*");
_in.PutExtra(_in.EXTRA_TEXT,(Object)("Hi,I found this app very useful in creating Sketches from your photo, Try it once  : https://market.android.com/details?id=com.orange.sketch1"));
_in.WrapAsIntentChooser("Share this App");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
return "";
}
public static String  _button_sketch_click() throws Exception{
return "";
}
public static String  _button_slideme_click() throws Exception{
return "";
}
public static String  _button_swap_click() throws Exception{
// The camera is released before the choice flips, so the other camera can be opened.
mostCurrent._camera1._release();
_frontcamera = anywheresoftware.b4a.keywords.Common.Not(_frontcamera);
_initializecamera();
return "";
}
public static String  _button_use_click() throws Exception{
// Decodes the captured JPEG bytes held in _in, filled by camera1_picturetaken.
mostCurrent._bitmap1.Initialize2(mostCurrent._in.getObject());
_ldratio = (float) (mostCurrent._bitmap1.getWidth()/(double)mostCurrent._bitmap1.getHeight());
if (_ldratio>=1) { 
// A ratio of 1 or more gives width 600 and height 600 / ratio. For example, 1200×800 gives 1.5 and
// 600×400.
mostCurrent._bitmap1.setObject(mostCurrent._io.createScaledBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()),(int) (600),(int) (600.0/(double)_ldratio),anywheresoftware.b4a.keywords.Common.True));
 }else {
// Below a ratio of 1 the width is fixed at 480 and the height is 480 / ratio. Example: 800×1200
// gives a ratio of 0.667, so the result is 480×720.
mostCurrent._bitmap1.setObject(mostCurrent._io.createScaledBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()),(int) (480),(int) (480/(double)_ldratio),anywheresoftware.b4a.keywords.Common.True));
 };
// The scaled capture is turned 90 degrees before it reaches the zoom view.
mostCurrent._bitmap1.setObject(mostCurrent._ii.Rotate(mostCurrent._bitmap1.getObject(),(float) (90)));
mostCurrent._touchimageview1.setBitmap(mostCurrent._bitmap1.getObject());
// _bitmap2 starts as the unedited picture, so the adjustment buttons have something to work on.
mostCurrent._bitmap2.Initialize3(mostCurrent._bitmap1.getObject());
mostCurrent._panel_control.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._camerapanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The zoom view takes over from the camera panel for cropping.
mostCurrent._panel_zoomview.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button_visitus_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"http://Created by sketchysnaps");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
return "";
}
public static String  _button_wantmore_click() throws Exception{
// Edition 1 swaps the end panel for the upgrade panel with the first upgrade button shown.
if (_apptype==1) { 
mostCurrent._panel_end.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_wantmore.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button_wm.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button_wm.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (_apptype==2) { 
mostCurrent._panel_end.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Edition 2 replaces the upgrade text before the panel shows.
mostCurrent._label_wantmore.setText((Object)("Thank You For Using Sketchy Snaps!\nNow you can get Watermark free version, Click the Button below to Download."));
mostCurrent._panel_wantmore.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button_wm.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button_wm.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _button_wm_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"market://details?id=com.orange.sketch2");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
return "";
}
public static String  _button_wm1_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"market://details?id=com.orange.sketch3");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
return "";
}
public static String  _button_zoomselect_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tempbitmap = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmaptemp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r2 = null;
int _side = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _imr = null;
double _scaleh = 0;
double _scalew = 0;
int _cropx = 0;
int _cropy = 0;
_tempbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bitmaptemp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_r1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// A new stream wrapper, so the next capture starts from an empty one.
mostCurrent._in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
// The crop side is the touch view's height, which equals its width from _activity_create.
_side = mostCurrent._touchimageview1.getHeight();
// Rectangle in view pixels where the zoomed bitmap is drawn; its left and top are negated below to
// get the hidden offset.
_imr = mostCurrent._touchimageview1.GetScaleRect();
_bitmaptemp.Initialize3(mostCurrent._bitmap1.getObject());
// map the visible (zoomed) area back to source bitmap coordinates
_scaleh = (double) (anywheresoftware.b4a.keywords.Common.Abs(_imr.getTop()-_imr.getBottom())/(double)_bitmaptemp.getHeight());
_scalew = (double) (anywheresoftware.b4a.keywords.Common.Abs(_imr.getLeft()-_imr.getRight())/(double)_bitmaptemp.getWidth());
// For example, a 600×400 bitmap shown at (-100, -50)-(1100, 750) gives both scales 2, so the crop
// starts at (50, 25) in bitmap pixels.
_cropx = (int) (-_imr.getLeft()/(double)_scaleh);
_cropy = (int) (-_imr.getTop()/(double)_scalew);
// A new mutable square the size of the touch view receives the crop.
_tempbitmap.InitializeMutable(_side,_side);
mostCurrent._cs.Initialize2(_tempbitmap.getObject());
// The source rectangle is side / scale bitmap pixels on each edge. With side 460 and scale 2 that
// is (50, 25)-(280, 255), stretched to fill the 460 square.
_r1.Initialize(_cropx,_cropy,_cropx+(int) (_side/(double)_scaleh),_cropy+(int) (_side/(double)_scalew));
_r2.Initialize((int) (0),(int) (0),_side,_side);
mostCurrent._cs.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()),_r1.getObject(),_r2.getObject());
mostCurrent._imageview1.setBitmap(mostCurrent._cs.getBitmap().getObject());
// The cropped square becomes the new source, so the effects and any later crop work on it.
mostCurrent._bitmap1 = mostCurrent._cs.getBitmap();
// _bitmap2 restarts from the cropped picture shown in the view.
mostCurrent._bitmap2.Initialize3(mostCurrent._imageview1.getBitmap());
// Editing begins: the zoom view hides and the editing panel shows.
mostCurrent._panel_zoomview.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The source is now side by side, so the ratio is 1 and the first branch makes a 40×40 copy.
_ldratio = (float) (mostCurrent._bitmap1.getWidth()/(double)mostCurrent._bitmap1.getHeight());
if (_ldratio>=1) { 
mostCurrent._bitmap_small.setObject(mostCurrent._io.createScaledBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()),(int) (40),(int) (40.0/(double)_ldratio),anywheresoftware.b4a.keywords.Common.True));
 }else {
mostCurrent._bitmap_small.setObject(mostCurrent._io.createScaledBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()),(int) (32),(int) (32*_ldratio),anywheresoftware.b4a.keywords.Common.True));
 };
return "";
}
public static String  _camera1_picturetaken(byte[] _data) throws Exception{
// Keeps the JPEG bytes until the user taps Use; nothing is decoded yet.
mostCurrent._in.InitializeFromBytesArray(_data,(int) (0),_data.length);
return "";
}
public static String  _camera1_ready(boolean _success) throws Exception{
if (_success) { 
try {
// JPEG quality is set to 90 before the first preview starts.
mostCurrent._camera1._setjpegquality((int) (90));
mostCurrent._camera1._startpreview();
mostCurrent._camerabutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
// Any failure while configuring or starting the preview is recorded and shown as a toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Your Device camera seems to be used by other Application ! Please restart the device ",anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
// A camera that could not be opened only produces a toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Cannot open camera.",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _camerabutton_click() throws Exception{
// Disabled so that a second tap cannot start another capture. Retake, resume and the camera
// buttons re-enable it.
mostCurrent._camerabutton.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._camera1._takepicture();
// Prepares a slide-and-fade from the left before the control panel becomes visible and the
// animation starts on it.
mostCurrent._slide.SlideFadeFromLeft(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._slide),(float) (600),(long) (10));
mostCurrent._panel_control.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._slide.StartAnim((Object)(mostCurrent._panel_control.getObject()));
return "";
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _cartoon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
mostCurrent._bitmap2.Initialize3(_b.getObject());
// The toon wrapper takes the working copy and returns the filtered bitmap.
mostCurrent._tft.setImageBitmap((android.graphics.Bitmap)(mostCurrent._bitmap2.getObject()));
mostCurrent._bitmap2.setObject((android.graphics.Bitmap)(mostCurrent._tft.applyToonFilterTransformation()));
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _charcoal(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bt = null;
_bt = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._bitmap2.Initialize3(_b.getObject());
// _bt holds a hue-shifted copy and _bitmap2 a saturation-changed one. ColorDodgeBlend combines
// them before the grey and blur steps.
_bt.setObject(mostCurrent._ifilter.HueFilter(mostCurrent._bitmap2.getObject(),(int) (-10)));
mostCurrent._bitmap2.setObject(mostCurrent._ifilter.SaturationFilter(mostCurrent._bitmap2.getObject(),(int) (10)));
mostCurrent._bitmap2.setObject(mostCurrent._ib.ColorDodgeBlend(_bt.getObject(),mostCurrent._bitmap2.getObject()));
mostCurrent._bitmap2.setObject(mostCurrent._ii.GreyScale(mostCurrent._bitmap2.getObject()));
mostCurrent._bitmap2.setObject(mostCurrent._ifilter.GaussianFilter(mostCurrent._bitmap2.getObject(),(int) (16),(int) (1)));
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static String  _chooser_result(boolean _success,String _dir,String _filename) throws Exception{
// The old effect title is cleared on every chooser result.
mostCurrent._label_status.setText((Object)(""));
if (_success) { 
// A successful pick opens the zoom view with its select button visible.
mostCurrent._panel_zoomview.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button_zoomselect.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bitmap1.Initialize(_dir,_filename);
_ldratio = (float) (mostCurrent._bitmap1.getWidth()/(double)mostCurrent._bitmap1.getHeight());
if (_ldratio>=1) { 
// Same scaling as a capture. For example, a 1000×1000 pick gives ratio 1 and 600×600.
mostCurrent._bitmap1.setObject(mostCurrent._io.createScaledBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()),(int) (600),(int) (600.0/(double)_ldratio),anywheresoftware.b4a.keywords.Common.True));
 }else {
mostCurrent._bitmap1.setObject(mostCurrent._io.createScaledBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()),(int) (480),(int) (480/(double)_ldratio),anywheresoftware.b4a.keywords.Common.True));
 };
// The folder and file name of the pick are kept in the static fields.
mostCurrent._filedire = _dir;
mostCurrent._imagename = _filename;
mostCurrent._touchimageview1.setTranslatePadding(mostCurrent._bitmap1.getHeight());
mostCurrent._touchimageview1.setTouchEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._touchimageview1.setBitmap(mostCurrent._bitmap1.getObject());
// The padding set last wins: 0.3 × width, for example 180 px for a 600 px wide bitmap.
mostCurrent._touchimageview1.setTranslatePadding((int) (0.3*mostCurrent._bitmap1.getWidth()));
 }else {
// A cancelled pick returns to the start panel and hides the banner if it exists.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(("No image selected"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_open.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._adview1.IsInitialized()) { 
mostCurrent._adview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _colorpencil(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
mostCurrent._bitmap2.Initialize3(_b.getObject());
// Starts from the pencil result, then colour-burns the original source into it.
mostCurrent._bitmap2 = _pencil(mostCurrent._bitmap2);
mostCurrent._bitmap2.setObject(mostCurrent._ib.ColorBurnBlend(_b.getObject(),mostCurrent._bitmap2.getObject()));
// A Gaussian blur finishes the crayon look.
mostCurrent._bitmap2.setObject(mostCurrent._ifilter.GaussianFilter(mostCurrent._bitmap2.getObject(),(int) (16),(int) (2)));
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _crayonstroke(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _crayon = null;
_crayon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The crayon.png texture is scaled to the source size.
_crayon.setObject(mostCurrent._io.createScaledBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"crayon.png").getObject()),_b.getWidth(),_b.getHeight(),anywheresoftware.b4a.keywords.Common.True));
mostCurrent._bitmap2.Initialize3(_b.getObject());
mostCurrent._bitmap2.setObject(mostCurrent._ii.GreyScale(mostCurrent._bitmap2.getObject()));
// The texture is reflect-blended over the grey picture.
mostCurrent._bitmap2.setObject(mostCurrent._ib.ReflectBlend(_crayon.getObject(),mostCurrent._bitmap2.getObject()));
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static String  _displaymessage() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
int _result = 0;
String _return = "";
String _message = "";
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_result = 0;
_return = "";
_message = "This Sketchy Effect is available in Pro version.";
// Modal box with a download button and the upgrade.jpg image.
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(_message,"Upgrade to Pro","Download Pro Version","Cancel","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"upgrade.jpg").getObject()),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_in.Initialize(_in.ACTION_VIEW,"market://details?id=com.orange.sketch2");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
_return = BA.ObjectToString(true);
 }else {
// Both answers return the string form of true.
_return = BA.ObjectToString(true);
 };
return _return;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _engrave(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
mostCurrent._bitmap2.Initialize3(_b.getObject());
mostCurrent._bitmap2.setObject(mostCurrent._ii.GreyScale(mostCurrent._bitmap2.getObject()));
mostCurrent._emboss.setImageBitmap((android.graphics.Bitmap)(mostCurrent._bitmap2.getObject()));
// Emboss runs on the grey copy with intensity 3.
mostCurrent._emboss.setIntensity((float) (3));
mostCurrent._bitmap2.setObject((android.graphics.Bitmap)(mostCurrent._emboss.applyEmbossFilterTransformation()));
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static String  _generatethumb(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
return "";
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _glass_sphere(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
mostCurrent._bitmap2.Initialize3(_b.getObject());
// The shared wrapper gets the image and all parameters on each call before the filter runs.
mostCurrent._gsft.setImageBitmap((android.graphics.Bitmap)(mostCurrent._bitmap2.getObject()));
mostCurrent._gsft.setCenterX((float) (0.5));
mostCurrent._gsft.setCenterY((float) (0.5));
mostCurrent._gsft.setRefractiveIndex((float) (0.2));
mostCurrent._gsft.setSphereRadius((float) (0.45));
mostCurrent._bitmap2.setObject((android.graphics.Bitmap)(mostCurrent._gsft.applyGlassSphereFilterTransformation()));
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static String  _globals() throws Exception{
// Runs once per activity instance before activity_create. Every view and helper wrapper is
// replaced by a new uninitialized one, and the per-instance flags are reset.
mostCurrent._io = new RSImageProcessing();
mostCurrent._ii = new RSImageEffects();
mostCurrent._ifilter = new RSImageFilters();
mostCurrent._ib = new RSImageBlend();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_sketch = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._filedire = "";
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap_add = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap_small = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_bitwid = (int) (0);
_bitheight = (int) (0);
_ldratio = (float) (0);
mostCurrent._imagename = "";
mostCurrent._panel_open = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_opencamera = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_openalbum = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel_zoomview = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_zoomselect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._button_scrolltop = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv0 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv14 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv15 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv16 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv17 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv18 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv19 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv20 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv21 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv22 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv23 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv24 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv25 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv26 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv27 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv28 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv29 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imv30 = new anywheresoftware.b4a.objects.LabelWrapper();
// Temporary 30-label array; _activity_create replaces it with the laid-out labels.
mostCurrent._imvarray = new anywheresoftware.b4a.objects.LabelWrapper[(int) (30)];
{
int d0 = mostCurrent._imvarray.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imvarray[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
// Thirty titles start empty; _activity_create fills indexes 0 to 28.
mostCurrent._rssname = new String[(int) (30)];
java.util.Arrays.fill(mostCurrent._rssname,"");
mostCurrent._gd1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._gd2 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_cols1 = new int[(int) (2)];
_cols2 = new int[(int) (2)];
mostCurrent._panel_top = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_camera = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_gallery = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_save = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_share = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._filedire = "";
mostCurrent._chooser = new anywheresoftware.b4a.phone.Phone.ContentChooser();
mostCurrent._savefile = "";
mostCurrent._label_process = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltop = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imagetop = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panel_bright = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_status = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button_brightplus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_brightminus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel_contrast = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_contrastplus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_contrastminus = new anywheresoftware.b4a.objects.ButtonWrapper();
// The camera helper object is recreated per instance; _activity_resume initializes it.
mostCurrent._camera1 = new cameraexclass();
mostCurrent._camerapanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._viewpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._camerabutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_clock = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_anticlock = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel_control = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_use = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_retake = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
mostCurrent._slide = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
mostCurrent._i = new giuseppe.salvi.icos.library.ICOSGraphics();
mostCurrent._touchimageview1 = new uk.co.jalmevik.b4a.touchimageview.TouchImageView();
mostCurrent._label_select = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._bitmaplogo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_txtwidth = 0f;
_txtheight = 0f;
// Reset here, then set true by _activity_create after the layout is built.
_saved = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panel_end = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_wantmore = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_like = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_visitus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_rate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_sharethisapp = new anywheresoftware.b4a.objects.ButtonWrapper();
_app_free = false;
_watermark = false;
_to_end = false;
// Stays 0 only until _activity_create sets it to 2.
_apptype = (int) (0);
mostCurrent._panel_wantmore = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_wm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_wm1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label_wantmore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_market = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_slideme = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_play = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label_market = new anywheresoftware.b4a.objects.LabelWrapper();
_items = (int) (0);
_itemmax = (int) (0);
_playmarket = false;
_amazonmarket = false;
mostCurrent._rc = new zenvovik.RoundedCornersWrapper();
mostCurrent._sf = new zenvovik.SketchFilterWrapper();
mostCurrent._pft = new zenvovik.PixelationFilterWrapper();
mostCurrent._tft = new zenvovik.ToonFilterWrapper();
mostCurrent._cct = new zenvovik.CropCircleWrapper();
mostCurrent._vft = new zenvovik.VignetteFilterWrapper();
mostCurrent._swirl = new zenvovik.SwirlFilterWrapper();
mostCurrent._mt = new zenvovik.MaskWrapper();
mostCurrent._bdft = new zenvovik.BuldgeDistortionFilterWrapper();
mostCurrent._chft = new zenvovik.CrosshatchFilterWrapper();
mostCurrent._gsft = new zenvovik.GlassSphereFilterWrapper();
mostCurrent._srft = new zenvovik.SphereRefractionFilterWrapper();
mostCurrent._eft = new zenvovik.ExposureFilterWrapper();
mostCurrent._emboss = new zenvovik.EmbossFilterWrapper();
mostCurrent._button_swap = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._adview1 = new AdViewWrapper();
mostCurrent._iad = new AdViewWrapper.InterstitialAdWrapper();
return "";
}
public static String  _iad_failedtoreceivead(String _reason) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("NNOT RECEIVED "+_reason);
return "";
}
public static String  _iad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("aD1 RECEIVED");
return "";
}
public static String  _imv0_click() throws Exception{
// This pattern repeats in each imvN_click sub: show the title, show the busy label, run the effect
// on _bitmap1, show the result and mark the image unsaved.
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (0)]));
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
// Lets the busy label draw before the effect blocks the UI thread.
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
// The value returned by _pencil is the shared _bitmap2, which the adjustment buttons then change.
mostCurrent._imageview1.setBitmap(_pencil(mostCurrent._bitmap1).getObject());
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
_saved = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _imv1_click() throws Exception{
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (1)]));
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
// The colour-pencil effect runs on the cropped source.
mostCurrent._imageview1.setBitmap(_colorpencil(mostCurrent._bitmap1).getObject());
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
_saved = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _imv10_click() throws Exception{
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (10)]));
// The sepia border variant with the Frame2.png asset; this sub shows no original first.
mostCurrent._bitmap2 = _addbordersepia(mostCurrent._bitmap1,"Frame2.png");
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap2.getObject());
_saved = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imv11_click() throws Exception{
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (11)]));
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
// The grey, smoothed border effect with the Frame13.png asset.
mostCurrent._bitmap2 = _addborder(mostCurrent._bitmap1,"Frame13.png");
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap2.getObject());
_saved = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imv12_click() throws Exception{
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (12)]));
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
// The same border effect with the Frame3.png asset.
mostCurrent._bitmap2 = _addborder(mostCurrent._bitmap1,"Frame3.png");
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap2.getObject());
_saved = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imv13_click() throws Exception{
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (13)]));
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
// The posterized border effect with the Frame4.png asset.
mostCurrent._bitmap2 = _addborderposter(mostCurrent._bitmap1,"Frame4.png");
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap2.getObject());
_saved = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imv14_click() throws Exception{
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (14)]));
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
// The grey border effect with the Frame5.png asset, after a UI turn for the busy label.
mostCurrent._bitmap2 = _addborder(mostCurrent._bitmap1,"Frame5.png");
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap2.getObject());
_saved = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imv15_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bt = null;
_bt = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (15)]));
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
anywheresoftware.b4a.keywords.Common.DoEvents();
// Two stages: the grey-sketch result is passed on as the source for the border step.
_bt = _sketchygrey(mostCurrent._bitmap1);
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
// The border step works from _bt, not from _bitmap1.
mostCurrent._bitmap2 = _addborder(_bt,"Frame6.png");
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap2.getObject());
_saved = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imv16_click() throws Exception{
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (16)]));
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
// The multiply-blended sketch border with the Frame7.png asset.
mostCurrent._bitmap2 = _addbordersketch(mostCurrent._bitmap1,"Frame7.png");
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap2.getObject());
_saved = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imv17_click() throws Exception{
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (17)]));
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
// The grey border effect with the Frame8.png asset.
mostCurrent._bitmap2 = _addborder(mostCurrent._bitmap1,"Frame8.png");
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap2.getObject());
_saved = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imv18_click() throws Exception{
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (18)]));
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
// The pencil-and-darken variant with the web.png asset as its overlay.
mostCurrent._bitmap2 = _addbordersketch1(mostCurrent._bitmap1,"web.png");
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap2.getObject());
_saved = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imv19_click() throws Exception{
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (19)]));
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
// The same variant with the Frame4.jpg asset.
mostCurrent._bitmap2 = _addbordersketch1(mostCurrent._bitmap1,"Frame4.jpg");
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap2.getObject());
_saved = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imv2_click() throws Exception{
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (2)]));
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
// The crayon-texture effect on the cropped source.
mostCurrent._imageview1.setBitmap(_crayonstroke(mostCurrent._bitmap1).getObject());
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
_saved = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _imv20_click() throws Exception{
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (20)]));
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
// This call must come first, because _addborder1 reads its pixels from the image view.
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
mostCurrent._bitmap2 = _addborder1(mostCurrent._bitmap1,"old.jpg");
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap2.getObject());
_saved = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imv21_click() throws Exception{
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (21)]));
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
// Posterize plus black filter.
mostCurrent._imageview1.setBitmap(_spray(mostCurrent._bitmap1).getObject());
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
_saved = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _imv22_click() throws Exception{
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (22)]));
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
// Sketchify, colour boost and two self-multiplies.
mostCurrent._imageview1.setBitmap(_sketchblue(mostCurrent._bitmap1).getObject());
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
_saved = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _imv23_click() throws Exception{
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (23)]));
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
// The vignette wrapper's default settings apply.
mostCurrent._imageview1.setBitmap(_vignet(mostCurrent._bitmap1).getObject());
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
_saved = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _imv24_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _st = null;
_st = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (24)]));
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
// The newspaper asset becomes the background for the shrunk picture.
_st.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Newspaper.jpg");
// _addsmallimage draws onto the image view, then the view gets its result.
mostCurrent._imageview1.setBitmap(_addsmallimage(mostCurrent._bitmap1,_st).getObject());
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
_saved = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _imv25_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _st = null;
_st = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (25)]));
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
anywheresoftware.b4a.keywords.Common.DoEvents();
// The frame asset for _addframe is loaded from the assets folder.
_st.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frame1.png");
mostCurrent._imageview1.setBitmap(_addframe(mostCurrent._bitmap1,_st).getObject());
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
_saved = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _imv26_click() throws Exception{
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (26)]));
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
// The toon filter runs on the cropped source.
mostCurrent._imageview1.setBitmap(_cartoon(mostCurrent._bitmap1).getObject());
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
_saved = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _imv27_click() throws Exception{
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (27)]));
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
// The pixelation filter runs with the wrapper's default settings.
mostCurrent._imageview1.setBitmap(_pixellite(mostCurrent._bitmap1).getObject());
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
_saved = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _imv28_click() throws Exception{
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (28)]));
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
// The reflection effect runs on the cropped source.
mostCurrent._imageview1.setBitmap(_reflect(mostCurrent._bitmap1).getObject());
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
_saved = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _imv3_click() throws Exception{
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (3)]));
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
// The swirl parameters are set inside _swirll on each call.
mostCurrent._imageview1.setBitmap(_swirll(mostCurrent._bitmap1).getObject());
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
_saved = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _imv4_click() throws Exception{
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (4)]));
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
anywheresoftware.b4a.keywords.Common.DoEvents();
// The glass-sphere result replaces the view directly, without showing the original first.
mostCurrent._imageview1.setBitmap(_glass_sphere(mostCurrent._bitmap1).getObject());
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
_saved = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _imv5_click() throws Exception{
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (5)]));
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
// The grey emboss effect.
mostCurrent._imageview1.setBitmap(_engrave(mostCurrent._bitmap1).getObject());
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
_saved = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _imv6_click() throws Exception{
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (6)]));
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
// Edge-added grey sketch.
mostCurrent._imageview1.setBitmap(_sketchygrey(mostCurrent._bitmap1).getObject());
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
_saved = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _imv7_click() throws Exception{
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (7)]));
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap2.getObject());
anywheresoftware.b4a.keywords.Common.DoEvents();
// Grey difference-blended with the pencil texture.
mostCurrent._imageview1.setBitmap(_sketchycircle(mostCurrent._bitmap1).getObject());
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
_saved = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _imv8_click() throws Exception{
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (8)]));
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
// Grey, blur, torn-edge overlay and rounded corners.
mostCurrent._imageview1.setBitmap(_retroblack(mostCurrent._bitmap1).getObject());
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
_saved = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _imv9_click() throws Exception{
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap1.getObject());
mostCurrent._label_status.setText((Object)(mostCurrent._rssname[(int) (9)]));
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._imageview1.setBitmap(mostCurrent._bitmap2.getObject());
// _sepiasketch shows the busy label itself as well.
mostCurrent._imageview1.setBitmap(_sepiasketch(mostCurrent._bitmap1).getObject());
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.False);
_saved = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _initializecamera() throws Exception{
// The preview panel is invalidated so the new camera's preview draws fresh.
mostCurrent._viewpanel.Invalidate();
try {
// A failure is recorded as the last exception instead of being thrown.
mostCurrent._camera1._initialize(mostCurrent.activityBA,mostCurrent._viewpanel,_frontcamera,main.getObject(),"Camera1");
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);};
return "";
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _inserttext(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b1,String _text) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r2 = null;
float _textsize = 0f;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
try {
// A new mutable bitmap the same size as the input receives the copy and the text, so the input
// bitmap is not drawn on.
_b.InitializeMutable(_b1.getWidth(),_b1.getHeight());
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);};
mostCurrent._c.Initialize2(_b.getObject());
_r2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r2.Initialize((int) (0),(int) (0),_b1.getWidth(),_b1.getHeight());
_textsize = (float) (15);
// The text is measured at size 15 first; the loop below shrinks it only when it is wider than the
// bitmap.
_txtwidth = mostCurrent._c.MeasureStringWidth(_text,(android.graphics.Typeface)(mostCurrent._myfont.getObject()),(float) (15));
_txtheight = mostCurrent._c.MeasureStringHeight(_text,(android.graphics.Typeface)(mostCurrent._myfont.getObject()),(float) (15));
// shrink the text until it fits the bitmap width
while (_txtwidth>_b1.getWidth()) {
// Each pass lowers the size by 2 (15, 13, 11 and so on) and measures again.
_textsize = (float) (_textsize-2);
_txtwidth = mostCurrent._c.MeasureStringWidth(_text,(android.graphics.Typeface)(mostCurrent._myfont.getObject()),_textsize);
_txtheight = mostCurrent._c.MeasureStringHeight(_text,(android.graphics.Typeface)(mostCurrent._myfont.getObject()),_textsize);
 }
;
// The whole input is drawn to fill the new bitmap, then the text goes on top.
mostCurrent._c.DrawBitmap((android.graphics.Bitmap)(_b1.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r2.getObject()));
// Left-aligned text that starts at width minus text width ends at the right edge, and the baseline
// sits half the text height above the bottom. For example, 600×400 with text 180×12 draws at (420,
// 394).
mostCurrent._c.DrawText(mostCurrent.activityBA,_text,(float) (_b1.getWidth()-_txtwidth),(float) (_b1.getHeight()-_txtheight/(double)2),(android.graphics.Typeface)(mostCurrent._myfont.getObject()),_textsize,anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
if (true) return _b;
return null;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _inserttext_adv(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b1,String _text,double _rightoffset,double _lowoffset) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r2 = null;
float _textsize = 0f;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
try {
_b.InitializeMutable(_b1.getWidth(),_b1.getHeight());
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);};
mostCurrent._c.Initialize2(_b.getObject());
_r2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r2.Initialize((int) (0),(int) (0),_b1.getWidth(),_b1.getHeight());
_textsize = (float) (15);
_txtwidth = mostCurrent._c.MeasureStringWidth(_text,(android.graphics.Typeface)(mostCurrent._myfont.getObject()),(float) (15));
_txtheight = mostCurrent._c.MeasureStringHeight(_text,(android.graphics.Typeface)(mostCurrent._myfont.getObject()),(float) (15));
// Same shrinking loop as _inserttext.
while (_txtwidth>_b1.getWidth()) {
_textsize = (float) (_textsize-2);
_txtwidth = mostCurrent._c.MeasureStringWidth(_text,(android.graphics.Typeface)(mostCurrent._myfont.getObject()),_textsize);
_txtheight = mostCurrent._c.MeasureStringHeight(_text,(android.graphics.Typeface)(mostCurrent._myfont.getObject()),_textsize);
 }
;
mostCurrent._c.DrawBitmap((android.graphics.Bitmap)(_b1.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r2.getObject()));
// Same placement moved in by the offsets. With 40 and 40, the example above draws at (380, 354).
mostCurrent._c.DrawText(mostCurrent.activityBA,_text,(float) (_b1.getWidth()-_txtwidth-_rightoffset),(float) (_b1.getHeight()-_txtheight/(double)2-_lowoffset),(android.graphics.Typeface)(mostCurrent._myfont.getObject()),_textsize,anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
if (true) return _b;
return null;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _pencil(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _p) throws Exception{
mostCurrent._bitmap2.Initialize3(_p.getObject());
mostCurrent._sf.setImageBitmap((android.graphics.Bitmap)(mostCurrent._bitmap2.getObject()));
// The sketch filter wrapper returns the new bitmap, which replaces the working copy.
mostCurrent._bitmap2.setObject((android.graphics.Bitmap)(mostCurrent._sf.applySketchFilterTransformation()));
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _pencilstroke(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _crayon = null;
_crayon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The "pencil stroke.png" texture is scaled to the source size.
_crayon.setObject(mostCurrent._io.createScaledBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pencil stroke.png").getObject()),_b.getWidth(),_b.getHeight(),anywheresoftware.b4a.keywords.Common.True));
mostCurrent._bitmap2.Initialize3(_b.getObject());
mostCurrent._bitmap2.setObject(mostCurrent._ii.GreyScale(mostCurrent._bitmap2.getObject()));
mostCurrent._bitmap2.setObject(mostCurrent._ii.Smooth(mostCurrent._bitmap2.getObject(),(double) (100)));
// The texture is added over the greyed, smoothed picture.
mostCurrent._bitmap2.setObject(mostCurrent._ib.AddBlend(mostCurrent._bitmap2.getObject(),_crayon.getObject()));
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _pixellite(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
mostCurrent._bitmap2.Initialize3(_b.getObject());
mostCurrent._pft.setImageBitmap((android.graphics.Bitmap)(mostCurrent._bitmap2.getObject()));
// The pixelation wrapper returns the new bitmap.
mostCurrent._bitmap2.setObject((android.graphics.Bitmap)(mostCurrent._pft.applyPixelationFilterTransformation()));
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static String  _process_globals() throws Exception{
// Runs once per process, so the camera choice starts as the rear camera only at process start.
_frontcamera = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _reflect(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _crayon = null;
_crayon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_crayon.setObject(mostCurrent._io.createScaledBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"crayon.png").getObject()),_b.getWidth(),_b.getHeight(),anywheresoftware.b4a.keywords.Common.True));
mostCurrent._bitmap2.Initialize3(_b.getObject());
// Reflection runs with argument 0 on the working copy.
mostCurrent._bitmap2.setObject(mostCurrent._ii.Reflection(mostCurrent._bitmap2.getObject(),(int) (0)));
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static String  _refreshmediastate(String _path,String _filename) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4a.phone.Phone _p = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// Broadcasts a media-scanner request for the file URI so that gallery apps list the new image.
_in.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_path,_filename));
_p = new anywheresoftware.b4a.phone.Phone();
_p.SendBroadcastIntent((android.content.Intent)(_in.getObject()));
return "";
}
public static String  _resetimageview(String _filename) throws Exception{
// Only the name is stored here.
mostCurrent._imagename = _filename;
if (_ldratio>=1) { 
 };
return "";
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _resizebitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b,int _w,int _h) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _resizedbitmap = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_resizedbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Draws the whole source stretched into a new w×h mutable bitmap, without keeping the aspect
// ratio. For example, 600×400 to 300×300 squeezes the width.
_resizedbitmap.InitializeMutable(_w,_h);
mostCurrent._c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._c.Initialize2(_resizedbitmap.getObject());
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),_w,_h);
mostCurrent._c.DrawBitmap((android.graphics.Bitmap)(_b.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
if (true) return _resizedbitmap;
return null;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _retroblack(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _p) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _state = null;
_state = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The torn-edge asset is scaled to the source size.
_state.setObject(mostCurrent._io.createScaledBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tornedge.png").getObject()),_p.getWidth(),_p.getHeight(),anywheresoftware.b4a.keywords.Common.True));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._bitmap2.Initialize3(_p.getObject());
mostCurrent._bitmap2.setObject(mostCurrent._ii.GreyScale(mostCurrent._bitmap2.getObject()));
// Grey, then a blur of 10, then an overlay of the torn edge.
mostCurrent._bitmap2.setObject(mostCurrent._ii.Blur(mostCurrent._bitmap2.getObject(),(int) (10),(int) (0)));
mostCurrent._bitmap2.setObject(mostCurrent._ib.OverlayBlend(mostCurrent._bitmap2.getObject(),_state.getObject()));
// The corners are rounded with radius 50.
mostCurrent._bitmap2.setObject(mostCurrent._ii.RoundCorner(mostCurrent._bitmap2.getObject(),(float) (50)));
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _sepiasketch(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _s) throws Exception{
// Shows the busy label itself, in addition to the caller.
mostCurrent._label_process.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_process.setText((Object)("Busy in Sketching ..."+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait.."));
mostCurrent._bitmap2.Initialize3(_s.getObject());
// The pencil result is sepia-toned and lightly smoothed.
mostCurrent._bitmap2 = _pencil(mostCurrent._bitmap2);
mostCurrent._bitmap2.setObject(mostCurrent._ii.SepiaToning(mostCurrent._bitmap2.getObject(),(int) (1),(double) (114),(double) (38),(double) (18)));
mostCurrent._bitmap2.setObject(mostCurrent._ii.Smooth(mostCurrent._bitmap2.getObject(),(double) (13)));
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _sketchblue(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
mostCurrent._bitmap2.Initialize3(_b.getObject());
// Sketchify, then a colour boost, then two self-multiplies that build on each other.
mostCurrent._bitmap2.setObject(mostCurrent._ii.Sketchify(mostCurrent._bitmap2.getObject(),(int) (16),(int) (0)));
mostCurrent._bitmap2.setObject(mostCurrent._ii.ColorBoost(mostCurrent._bitmap2.getObject(),(int) (3),(float) (100)));
mostCurrent._bitmap2.setObject(mostCurrent._ib.MultiplyBlend(mostCurrent._bitmap2.getObject(),mostCurrent._bitmap2.getObject()));
mostCurrent._bitmap2.setObject(mostCurrent._ib.MultiplyBlend(mostCurrent._bitmap2.getObject(),mostCurrent._bitmap2.getObject()));
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _sketchycircle(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pencil = null;
_pencil = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The pencil.png texture is scaled to the source size.
_pencil.setObject(mostCurrent._io.createScaledBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pencil.png").getObject()),_b.getWidth(),_b.getHeight(),anywheresoftware.b4a.keywords.Common.True));
mostCurrent._bitmap2.Initialize3(_b.getObject());
// The grey picture and the texture are difference-blended, then blurred.
mostCurrent._bitmap2.setObject(mostCurrent._ib.DifferenceBlend(mostCurrent._ii.GreyScale(mostCurrent._bitmap2.getObject()),_pencil.getObject()));
mostCurrent._bitmap2.setObject(mostCurrent._ifilter.GaussianFilter(mostCurrent._bitmap2.getObject(),(int) (10),(int) (23)));
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _sketchygrey(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _s) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bt = null;
_bt = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap2.Initialize3(_s.getObject());
// _bt keeps a grey copy. Edges found on the colour image are added to it, then the result is
// blurred.
_bt.setObject(mostCurrent._ii.GreyScale(mostCurrent._bitmap2.getObject()));
mostCurrent._bitmap2.setObject(mostCurrent._ifilter.FindEdge2(mostCurrent._bitmap2.getObject(),(int) (1),(int) (5)));
mostCurrent._bitmap2.setObject(mostCurrent._ib.AddBlend(mostCurrent._bitmap2.getObject(),_bt.getObject()));
mostCurrent._bitmap2.setObject(mostCurrent._ifilter.GaussianFilter(mostCurrent._bitmap2.getObject(),(int) (10),(int) (23)));
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _spray(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
mostCurrent._bitmap2.Initialize3(_b.getObject());
// Posterize runs with level 180, then the black filter.
mostCurrent._bitmap2.setObject(mostCurrent._ii.Posterize(mostCurrent._bitmap2.getObject(),(int) (180)));
mostCurrent._bitmap2.setObject(mostCurrent._ifilter.BlackFilter(mostCurrent._bitmap2.getObject()));
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _swirll(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _p) throws Exception{
mostCurrent._bitmap2.Initialize3(_p.getObject());
mostCurrent._swirl.setImageBitmap((android.graphics.Bitmap)(mostCurrent._bitmap2.getObject()));
// Angle and radius are set on the shared wrapper on every call.
mostCurrent._swirl.setSwirlAngle((float) (0.5));
mostCurrent._swirl.setSwirlRadius((float) (0.2));
mostCurrent._bitmap2.setObject((android.graphics.Bitmap)(mostCurrent._swirl.applySwirlFilterTransformation()));
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _vignet(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
mostCurrent._bitmap2.Initialize3(_b.getObject());
mostCurrent._vft.setImageBitmap((android.graphics.Bitmap)(mostCurrent._bitmap2.getObject()));
// The vignette wrapper's default settings apply.
mostCurrent._bitmap2.setObject((android.graphics.Bitmap)(mostCurrent._vft.applyVignetteFilterTransformation()));
if (_watermark==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmap2 = _inserttext(mostCurrent._bitmap2,"Created by sketchysnaps");
 };
if (true) return mostCurrent._bitmap2;
return null;
}
}
