/*
 * Stand-in for the EasyImage library (not the library itself), written from the app's calls.
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks images from the gallery (ACTION_GET_CONTENT image/*) or the camera through one chooser,
 * and hands them back as files in the app's cache dir (cache/EasyImage/).
 * The camera option is offered when the manifest's FileProvider "<package>.fileprovider" shares
 * that folder (a cache-path for "EasyImage/").
 */
public class EasyImage {

    /** Fits in the lower 16 bits, as support Fragment.startActivityForResult requires. */
    private static final int REQUEST_PICK = 0x3E40;

    private static final String FOLDER = "EasyImage";
    private static final String PREFS = "pl.aprilapps.easyphotopicker";
    private static final String KEY_TYPE = "type";
    private static final String KEY_CAMERA_FILE = "camera_file";
    private static final String KEY_MULTIPLE = "allow_multiple";

    public enum ImageSource {
        GALLERY,
        CAMERA
    }

    public interface Callbacks {

        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagesPicked(List<File> imageFiles, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    public static class Configuration {

        private final Context context;

        private Configuration(Context context) {
            this.context = context;
        }

        /** Lets the gallery return several images at once. */
        public Configuration setAllowMultiplePickInGallery(boolean allowMultiple) {
            prefs(context).edit().putBoolean(KEY_MULTIPLE, allowMultiple).apply();
            return this;
        }
    }

    private EasyImage() {
    }

    public static Configuration configuration(Context context) {
        return new Configuration(context);
    }

    /**
     * Opens a chooser titled chooserTitle with the gallery and, when it can be shared, the camera;
     * type comes back in the callbacks.
     */
    public static void openChooserWithGallery(Fragment fragment, String chooserTitle, int type) {
        Context context = fragment.getContext();
        SharedPreferences.Editor editor = prefs(context).edit().putInt(KEY_TYPE, type).remove(KEY_CAMERA_FILE);

        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        gallery.addCategory(Intent.CATEGORY_OPENABLE);
        if (prefs(context).getBoolean(KEY_MULTIPLE, false)) {
            gallery.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Intent chooser = Intent.createChooser(gallery, chooserTitle);

        String authority = context.getPackageName() + ".fileprovider";
        if (context.getPackageManager().resolveContentProvider(authority, 0) != null) {
            try {
                File photo = newFile(context, ".jpg");
                Uri output = FileProvider.getUriForFile(context, authority, photo);
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, output);
                int grants = Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION;
                camera.addFlags(grants);
                for (ResolveInfo info : context.getPackageManager()
                        .queryIntentActivities(camera, PackageManager.MATCH_DEFAULT_ONLY)) {
                    context.grantUriPermission(info.activityInfo.packageName, output, grants);
                }
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
                editor.putString(KEY_CAMERA_FILE, photo.getAbsolutePath());
            } catch (IOException | IllegalArgumentException e) {
                // The provider does not share the cache folder: the chooser offers the gallery alone.
            }
        }
        editor.commit();
        fragment.startActivityForResult(chooser, REQUEST_PICK);
    }

    /**
     * Handles the chooser's result and ignores any other request code. A returned content Uri is
     * copied into the cache dir; with none, the camera's file is the picture.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
                                            Callbacks callbacks) {
        if (requestCode != REQUEST_PICK) {
            return;
        }
        SharedPreferences prefs = prefs(activity);
        int type = prefs.getInt(KEY_TYPE, 0);
        String cameraPath = prefs.getString(KEY_CAMERA_FILE, null);
        File cameraFile = cameraPath != null ? new File(cameraPath) : null;
        prefs.edit().remove(KEY_CAMERA_FILE).apply();

        List<Uri> picked = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    picked.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data != null && data.getData() != null) {
            picked.add(data.getData());
        }

        if (resultCode != Activity.RESULT_OK) {
            deleteEmpty(cameraFile);
            callbacks.onCanceled(ImageSource.GALLERY, type);
            return;
        }

        if (!picked.isEmpty()) {
            deleteEmpty(cameraFile);
            try {
                List<File> files = new ArrayList<>();
                for (Uri uri : picked) {
                    files.add(copyToCache(activity, uri));
                }
                callbacks.onImagesPicked(files, ImageSource.GALLERY, type);
            } catch (IOException | SecurityException e) {
                callbacks.onImagePickerError(e, ImageSource.GALLERY, type);
            }
        } else if (cameraFile != null && cameraFile.length() > 0) {
            List<File> files = new ArrayList<>();
            files.add(cameraFile);
            callbacks.onImagesPicked(files, ImageSource.CAMERA, type);
        } else {
            deleteEmpty(cameraFile);
            callbacks.onImagePickerError(new IOException("No image was returned"),
                    cameraFile != null ? ImageSource.CAMERA : ImageSource.GALLERY, type);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static File newFile(Context context, String extension) throws IOException {
        File folder = new File(context.getCacheDir(), FOLDER);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        return File.createTempFile("IMG_" + System.currentTimeMillis() + "_", extension, folder);
    }

    private static File copyToCache(Context context, Uri uri) throws IOException {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File file = newFile(context, "." + (extension != null ? extension : "jpg"));
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        try (InputStream input = in; OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        }
        return file;
    }

    private static void deleteEmpty(File file) {
        if (file != null && file.length() == 0) {
            file.delete();
        }
    }
}
