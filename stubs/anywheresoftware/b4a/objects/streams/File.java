// Stand-in for the Basic4Android runtime's File object (Common.File), written for this project:
// folders and streams with java.io.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.AbsObjectWrapper;

public class File {
    /** The names that stand for the app's assets and for content URIs in place of a folder. */
    public static final String DirAssets = "AssetsDir";
    public static final String ContentDir = "ContentDir";

    public String getDirAssets() {
        return DirAssets;
    }

    public String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public String getDirRootExternal() {
        return Environment.getExternalStorageDirectory().toString();
    }

    public boolean getExternalWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public boolean IsDirectory(String dir, String fileName) {
        return new java.io.File(dir, fileName).isDirectory();
    }

    public void MakeDir(String parent, String dir) {
        new java.io.File(parent, dir).mkdirs();
    }

    public String Combine(String dir, String fileName) {
        return new java.io.File(dir, fileName).toString();
    }

    public OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws FileNotFoundException {
        OutputStreamWrapper out = new OutputStreamWrapper();
        out.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
        return out;
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void InitializeFromBytesArray(byte[] buffer, int start, int length) {
            setObject(new ByteArrayInputStream(buffer, start, length));
        }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }
}
