package com.orange.sketch1;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

// Class module CameraExClass: opens the front or back camera, shows its preview on a SurfaceView in
// the given panel and raises <event>_Ready(Success As Boolean) and <event>_PictureTaken(Data() As
// Byte) through the BA that was passed to Initialize.
public class cameraexclass {
    public BA _ba = null;
    public String _event = "";
    public Camera _camera = null;
    public SurfaceView _sv = null;

public static class _camerasize{
public int Width;
public int Height;
}
/**
 * Ready is raised once per call. It is raised at once with False when no camera opens. Otherwise
 * it comes from surfaceCreated, with True or with False if the preview display fails.
 */
public String  _initialize(BA _ba, PanelWrapper _panel, boolean _frontcamera, Object _targetmodule, String _eventname) throws Exception{
int _wanted = 0;
int _cameraid = 0;
int _i = 0;
Camera.CameraInfo _info = null;
SurfaceView _view = null;
// _targetmodule is not kept: events go to the subs of the module behind _ba, and the BA
// lower-cases the event name, so "Camera1" and "camera1" reach the same sub.
this._ba = _ba;
_event = _eventname;
// Initialize may be called again on the same object (on every resume and on a lens swap). The
// camera held so far is let go, and the old preview view leaves the panel.
_release();
if (_sv != null) { 
if (_sv.getParent() instanceof ViewGroup) { 
((ViewGroup) _sv.getParent()).removeView(_sv);
 };
_sv = null;
 };
_wanted = _frontcamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
// -1 means no camera of the wanted facing. The loop keeps the first matching id.
_cameraid = -1;
try {
_info = new Camera.CameraInfo();
for (_i = 0; _i < Camera.getNumberOfCameras(); _i++) {
Camera.getCameraInfo(_i, _info);
if (_info.facing == _wanted) { 
_cameraid = _i;
break;
 };
}
if (_cameraid >= 0) { 
_camera = Camera.open(_cameraid);
 };
 } 
       catch (Exception e14) {
			// The id is still -1 here if the failure came before a match was found.
			android.util.Log.w("B4A", "Camera " + _cameraid + " could not be opened", e14);
_camera = null;
 };
// No camera of that facing, or the open failed (for example the camera is used by another app):
// Ready is raised with False right away and no preview view is added.
if (_camera == null) { 
_ba.raiseEvent(this, _event + "_ready", false);
return "";
 };
_view = new SurfaceView(_ba.context);
_view.getHolder().addCallback(new SurfaceHolder.Callback() {
public void surfaceCreated(SurfaceHolder _holder) {
// A callback of a view that was replaced since, or one arriving after Release, is ignored.
if (_sv == null || _sv.getHolder() != _holder || _camera == null) return;
try {
_camera.setPreviewDisplay(_holder);
 } 
       catch (Exception e) {
			android.util.Log.w("B4A", "Preview display could not be set", e);
try {
// Errors from releasing are dropped so that Ready(False) is still raised.
_release();
 } 
       catch (Exception e2) {};
_ba.raiseEvent(cameraexclass.this, _event + "_ready", false);
return;
 };
_ba.raiseEvent(cameraexclass.this, _event + "_ready", true);
}
public void surfaceChanged(SurfaceHolder _holder, int _format, int _width, int _height) {
}
public void surfaceDestroyed(SurfaceHolder _holder) {
}
});
// _sv is set before the view is attached, so surfaceCreated finds its own holder and does not
// ignore the callback.
_sv = _view;
// The preview covers the whole panel at the panel's size at this moment.
_panel.AddView(_view, 0, 0, _panel.getWidth(), _panel.getHeight());
return "";
}
/**
 * With no camera the result has Width and Height 0.
 */
public _camerasize  _getpreviewsize() throws Exception{
_camerasize _cs = null;
Camera.Size _size = null;
_cs = new _camerasize();
if (_camera == null) return _cs;
_size = _camera.getParameters().getPreviewSize();
_cs.Width = _size.width;
_cs.Height = _size.height;
return _cs;
}
public String  _release() throws Exception{
Camera _c = null;
if (_camera == null) return "";
// The field is cleared first so nothing uses a camera that is being released.
_c = _camera;
_camera = null;
try {
// The finally block releases the camera even if stopPreview throws; that exception still reaches
// the caller.
_c.stopPreview();
 } 
       finally {
_c.release();
 };
return "";
}
public String  _setjpegquality(int _quality) throws Exception{
Camera.Parameters _params = null;
if (_camera == null) return "";
// The parameters are read, changed and written back. Without setParameters the new quality has no
// effect.
_params = _camera.getParameters();
_params.setJpegQuality(_quality);
_camera.setParameters(_params);
return "";
}
public String  _startpreview() throws Exception{
if (_camera == null) return "";
_camera.startPreview();
return "";
}
public String  _takepicture() throws Exception{
if (_camera == null) return "";
// Only the JPEG callback is given. It may run later on the main thread; the bytes are raised as
// <event>_PictureTaken.
_camera.takePicture(null, null, new Camera.PictureCallback() {
public void onPictureTaken(byte[] _data, Camera _cam) {
_ba.raiseEvent(cameraexclass.this, _event + "_picturetaken", _data);
}
});
return "";
}
}
