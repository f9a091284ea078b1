// Stand-in for the unserved ImagePicker library: picks one image from the system picker (or the camera
// when the provider is CAMERA) and returns RESULT_OK with its Uri as data and "extra.file_path";
// a cancel returns RESULT_CANCELED with "extra.error". Only the members the app calls (R8 names kept).
package com.github.drjacky.imagepicker;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.github.drjacky.imagepicker.constant.ImageProvider;
import java.io.IOException;
import java.util.ArrayList;

public class ImagePickerActivity extends ComponentActivity {
    /** Request code of the picker. */
    public static int D = 4010;

    public picker.GalleryResultHandler t;
    public R1.b_2 u;
    public R1.d_2 mCropProvider;
    public R1.c_2 mCompressionProvider;
    /** Number of images picked; v collects the results of a multiple pick; fileToCrop the picked ones. */
    public int s;
    public ArrayList<Uri> v;
    public ArrayList<Uri> fileToCrop;
    /** B: the camera file; C: the last result. */
    public Uri B;
    public Uri C;
    /** Launchers: y gallery, z camera, A crop. */
    public Launcher y;
    public Launcher z;
    public Launcher A;

    /** An activity-result launcher for intents (a = launch). */
    public static final class Launcher {
        private final ActivityResultLauncher<Intent> launcher;

        Launcher(ActivityResultLauncher<Intent> launcher) {
            this.launcher = launcher;
        }

        public void a(Intent intent) {
            launcher.launch(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCropProvider = new R1.d_2(this);
        mCompressionProvider = new R1.c_2(this);
        y = new Launcher(registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onGalleryResult));
        z = new Launcher(registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCameraResult));
        A = y;
        if (savedInstanceState != null) {
            return;
        }
        Object provider = getIntent().getSerializableExtra("extra.image_provider");
        if (provider == ImageProvider.CAMERA) {
            u = new R1.b_2(this);
            u.d = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            B = u.d;
            z.a(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, u.d));
        } else {
            t = new picker.GalleryResultHandler(this);
            y.a(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE));
        }
    }

    private void onGalleryResult(ActivityResult result) {
        Uri uri = result.getData() == null ? null : result.getData().getData();
        if (result.getResultCode() != RESULT_OK || uri == null) {
            fail("Task Cancelled");
            return;
        }
        try {
            s = 1;
            F(false, uri);
        } catch (IOException e) {
            fail(e.toString());
        }
    }

    private void onCameraResult(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK || u == null || u.d == null) {
            if (u != null) {
                u.a();
            }
            fail("Task Cancelled");
            return;
        }
        try {
            F(true, u.d);
        } catch (IOException e) {
            fail(e.toString());
        }
    }

    /** Handles one picked image (fromCamera tells where it came from); nothing is cropped here. */
    public void F(boolean fromCamera, Uri uri) throws IOException {
        if (mCompressionProvider.d(uri)) {
            mCompressionProvider.c(uri, mCropProvider.k);
        } else {
            H(uri);
        }
    }

    /** Handles several picked images: they are returned as they are. */
    public void G(ArrayList<Uri> uris) {
        fileToCrop = uris;
        Intent data = new Intent().putExtra("extra.multiple_file_path", uris);
        setResult(RESULT_OK, data);
        finish();
    }

    /** Returns the final image. */
    public void H(Uri uri) {
        C = uri;
        Intent data = new Intent().setData(uri).putExtra("extra.file_path", uri.getPath());
        setResult(RESULT_OK, data);
        finish();
    }

    /** Ends the picker with RESULT_CANCELED and the message under "extra.error". */
    public void fail(String message) {
        setResult(RESULT_CANCELED, new Intent().putExtra("extra.error", message));
        finish();
    }
}
