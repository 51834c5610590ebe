/*
 * Loads pictures kept in Firebase Storage under images/<sector folder>/... into image views
 * through a shared Picasso instance. Each download method turns the sector number into a folder,
 * asks Storage for the file's download URL, and on success passes it to one of two Picasso
 * setters. Both setters apply an ImageHelper transformation; one sets the view's image and the
 * other its background, and on failure a progress bar is hidden and the app logo is shown. The
 * static noCachesImages list and randLink map are shared across calls: an id placed in
 * noCachesImages gets a fresh random query suffix on its next load, and later loads reuse that
 * suffix. The class also rotates bitmaps and builds a failure listener for uploads.
 */
package dratatix.com.br.dratatix.Services;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.PicassoGlobal;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.utils.ImageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImageHelp
{
    private static final String TAG = "ImageHelp";
    /**
     * Maps an image id to the random number appended as "&r=" to its download link; once set,
     * every later load of that id reuses the same suffix until the id is queued in noCachesImages
     * again and a new number replaces it.
     */
    public static HashMap<String, String> randLink = new HashMap<>();

    /**
     * Ids whose next load must get a new link; isImagedCached removes an id when it consumes it,
     * so each entry triggers one refresh.
     */
    public static List<String> noCachesImages = new ArrayList<>();
    public static FirebaseStorage storage = FirebaseStorage.getInstance();
    public static Aplicacao aplicacao = Aplicacao.getInstance();
    /**
     * Picasso holds Targets weakly, so each chat Target is kept here from onPrepareLoad until its
     * bitmap loads or fails, otherwise it could be collected before the load ends.
     */
    private static final List<Target> chatTargets = new ArrayList<>();

    public static void downloadImage(final int sector, String id_image, final Context context
            , final ImageView imageView, final ProgressBar progressBar)
    {
        // Only sectors 0 to 14 have a folder; for any other number nothing is requested and the
        // progress bar and image view are left as they are.
        String folder = uncodedSectorImages(sector);
        StorageReference sectorImages = storage.getReference().child("images");

        if (folder != null)
        {
            // The file path is images/<folder>/<id_image>/<id_image>.jpg; getDownloadUrl resolves
            // asynchronously and its listeners run on the main thread, so they may touch views.
            sectorImages.child(folder).child(id_image).child(id_image + ".jpg")
                    .getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>()
            {
                @Override
                public void onSuccess(Uri uri)
                {
                    // id_image is passed as the key checked against noCachesImages and randLink.
                    setImagePicasso(context, uri, id_image, imageView, progressBar, sector);
                }
            }).addOnFailureListener(new OnFailureListener()
            {
                @Override
                public void onFailure(Exception e)
                {
                    e.printStackTrace();
                    Log.d(TAG, "ERRO AO PEGAR LINK DA IMAGEM");
                    if (progressBar != null) progressBar.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.logo);
                }
            });
        }

    }

    public static void downloadImageNews(final int sector, final String id_image, String pid, final Context context
            , final ImageView imageView, final ProgressBar progressBar)
    {
        String folder = uncodedSectorImages(sector);
        StorageReference sectorImages = storage.getReference().child("images");

        if (folder != null)
        {
            // Unlike downloadImage, the file name comes from pid while the folder still uses
            // id_image, and pid is the key used for the link refresh.
            sectorImages.child(folder).child(id_image).child(pid + ".jpg")
                    .getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>()
            {
                @Override
                public void onSuccess(Uri uri)
                {
                    Log.d(TAG, "Success " + uri);
                    setImagePicasso(context, uri, pid, imageView, progressBar, sector);
                    // Restores full opacity once the link is known; 255 is the maximum alpha.
                    imageView.setImageAlpha(255);
                }
            }).addOnFailureListener(new OnFailureListener()
            {
                @Override
                public void onFailure(Exception e)
                {
                    e.printStackTrace();
                    Log.d(TAG, "ERRO AO PEGAR LINK DA IMAGEM");
                    if (progressBar != null) progressBar.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.logo);
                }
            });
        }
    }

    public static void downloadImageChat(final int sector, final String id_image, final Context context
            , final ImageView imageView, final ProgressBar progressBar)
    {
        String sectorFolder = uncodedSectorImages(sector);
        StorageReference sectorsImages = storage.getReference().child("images");

        if (sectorFolder != null)
        {
            // Same path as downloadImage, but the result is drawn as the view's background by
            // setImagePicassoBitmap.
            sectorsImages.child(sectorFolder).child(id_image).child(id_image + ".jpg")
                    .getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>()
            {
                @Override
                public void onSuccess(Uri uri)
                {
                    setImagePicassoBitmap(context, uri, id_image, imageView, progressBar, sector);
                }
            }).addOnFailureListener(new OnFailureListener()
            {
                @Override
                public void onFailure(Exception e)
                {
                    e.printStackTrace();
                    if (progressBar != null) progressBar.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.logo);
                }
            });
        }
    }

    /**
     * For an image upload that blocked the activity's touches and shows a progress bar: on
     * failure, touches come back, the bar is hidden and the player is told to try again.
     */
    public static OnFailureListener uploadFailed(final Activity activity, final ProgressBar progressBar)
    {
        return new OnFailureListener()
        {
            @Override
            public void onFailure(Exception e)
            {
                // Undoes the FLAG_NOT_TOUCHABLE set for the upload, so the screen accepts input
                // again.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, "Falha ao enviar a imagem. Tente novamente.", Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * Returns a new bitmap turned 90 degrees clockwise with filtering on; width and height swap,
     * so a 400x300 input gives 300x400.
     */
    public static Bitmap imageRotate(Bitmap bitmap)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);

        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return rotatedBitmap;
    }

    /**
     * Returns true when id_image is found in noCachesImages and removes that entry; true tells the
     * caller to renew the link's random suffix.
     */
    public static boolean isImagedCached(String id_image)
    {
        boolean result = false;
        int i = 0;

        for (i=0; i < noCachesImages.size(); i++)
        {
            if (id_image.equals(noCachesImages.get(i))) {noCachesImages.remove(i); result = true;}
        }

        return result;
    }

    public static void setImagePicassoBitmap(final Context context, Uri uri, String id_image
            , final ImageView imageView, ProgressBar bar, int sector)
    {
        String link = uri.toString();

        if (isImagedCached(id_image))
        {
            int max = 100000;
            // Math.random is in [0,1), so rand is 0 to 99999; for 0.42317 it is 42317 and the link
            // ends with "&r=42317".
            int rand = (int) (Math.random() * max);

            randLink.put(id_image, Integer.toString(rand));
        }

        if (randLink.containsKey(id_image))
        {
            // The suffix is joined with "&", which presumes the download URL already carries a
            // query string; the changed URL makes Picasso treat it as a new request rather than
            // reuse the cached bitmap.
            link = uri.toString() + "&r=" + randLink.get(id_image);
        }

        ImageHelper imageHelper;
        // Sector 9 maps to the users folder and is the only sector built with ImageHelper(true)
        // here.
        if (sector != 9) imageHelper = new ImageHelper(false);
        else imageHelper = new ImageHelper(true);

        // The bitmap is set as the view's background, not its image, and the progress bar is not
        // touched on either outcome.
        PicassoGlobal.getPicasso(context).load(link).transform(imageHelper)
                .into(new Target()
        {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from)
            {
                Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);

                imageView.setBackground(drawable);
                // Dropping the Target from chatTargets releases the strong reference once loading
                // is done.
                chatTargets.remove(this);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable)
            {
                chatTargets.remove(this);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable)
            {
                chatTargets.add(this);
            }
        });
    }

    public static void setImagePicasso(final Context context, Uri uri, String id_image
            , final ImageView imageView, final ProgressBar bar, int sector)
    {
        String link = uri.toString();

        if (isImagedCached(id_image))
        {
            int max = 100000;
            int rand = (int) (Math.random() * max);

            randLink.put(id_image, Integer.toString(rand));
        }

        if (randLink.containsKey(id_image))
        {
            link = uri.toString() + "&r=" + randLink.get(id_image);
        }

        ImageHelper imageHelper;
        // Sectors 9 and 14 (users and noticias folders) get ImageHelper(true); all others get
        // false.
        if (sector != 9 && sector != 14) imageHelper = new ImageHelper(false);
        else imageHelper = new ImageHelper(true);

        try
        {
            // Picasso fills imageView directly and the callback hides the bar on either outcome,
            // showing the logo on error.
            PicassoGlobal.getPicasso(context).load(link).transform(imageHelper)
                    .into(imageView, new Callback()
            {
                @Override
                public void onSuccess()
                {
                    if (bar != null) bar.setVisibility(View.GONE);
                }

                @Override
                public void onError()
                {
                    if (bar != null) bar.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.logo);
                }
            });
        }
        catch (IllegalArgumentException e)
        {
            // An IllegalArgumentException while building the request, such as from an empty link,
            // is only logged; the bar then stays visible.
            e.printStackTrace();
        }
    }

    /**
     * Turns a sector number into its Storage folder name; returns null for anything outside 0 to
     * 14, which the download methods treat as nothing to load.
     */
    public static String uncodedSectorImages(int sector)
    {
        String folder = null;
        if (sector == 0) folder = "countries";
        else if (sector == 1) folder = "senates";
        else if (sector == 2) folder = "f_deputies";
        else if (sector == 3) folder = "states";
        else if (sector == 4) folder = "s_deputies";
        else if (sector == 5) folder = "cities";
        else if (sector == 6) folder = "councils";
        else if (sector == 7) folder = "neighborhoods";
        else if (sector == 8) folder = "streets";
        else if (sector == 9) folder = "users";
        else if (sector == 10) folder = "supreme";
        else if (sector == 11) folder = "second_instance";
        else if (sector == 12) folder = "first_instance";
        else if (sector == 13) folder = "campanha";
        else if (sector == 14) folder = "noticias";

        return folder;
    }
    //-->fim da classe
}
