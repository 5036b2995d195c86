/*
 * Provides a drawing canvas where the user draws strokes, shapes, text and photos, then captures
 * the canvas as an image and uploads it as a draft. onCreate sets up the view models and their
 * observers and loads the stored user record on a background task, which then requests album
 * contents and message charges. It also creates a board with a black, 10-wide smooth stroke on a
 * fresh layer. Tool handlers swap the board's drawing mode, while the color picker writes to
 * whichever swatch colorLayoutSelected names. Photos pass from album, gallery or camera through
 * the cropper in onActivityResult. Saving screenshots drawingLayout and uploads it, after which
 * the save observer either finishes or counts maxDoodlesLimit down and clears the board.
 */
package com.obvano.obvano.view.activity.doodles;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.mocircle.cidrawing.DrawingBoard;
import com.mocircle.cidrawing.DrawingBoardManager;
import com.mocircle.cidrawing.element.DrawElement;
import com.mocircle.cidrawing.element.PhotoElement;
import com.mocircle.cidrawing.element.TextElement;
import com.mocircle.cidrawing.element.shape.CircleElement;
import com.mocircle.cidrawing.element.shape.LineElement;
import com.mocircle.cidrawing.element.shape.RectElement;
import com.mocircle.cidrawing.mode.InsertPhotoMode;
import com.mocircle.cidrawing.mode.InsertShapeMode;
import com.mocircle.cidrawing.mode.InsertTextMode;
import com.mocircle.cidrawing.mode.PointerMode;
import com.mocircle.cidrawing.mode.stroke.EraserStrokeMode;
import com.mocircle.cidrawing.mode.stroke.SmoothStrokeMode;
import com.mocircle.cidrawing.mode.transformation.MoveMode;
import com.mocircle.cidrawing.mode.transformation.ResizeMode;
import com.mocircle.cidrawing.mode.transformation.RotateMode;
import com.mocircle.cidrawing.mode.transformation.SkewMode;
import com.mocircle.cidrawing.operation.GroupElementOperation;
import com.mocircle.cidrawing.operation.ReshapeOperation;
import com.mocircle.cidrawing.view.CiDrawingView;
import com.ortiz.touchview.TouchImageView;
import com.obvano.obvano.R;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.Responses.MessageChargesContent;
import com.obvano.obvano.model.Responses.MessageChargesContentResponse;
import com.obvano.obvano.model.Responses.SavedDraftPhotosResponse;
import com.obvano.obvano.model.Responses.UserAlbumContentResponse;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Screenshot;
import com.obvano.obvano.view.activity.textbehindphotoalbum.ObvanoPhotoAlbum;
import com.obvano.obvano.viewmodel.MessagesSectionViewModel;
import com.obvano.obvano.viewmodel.UserDataViewModel;
import com.obvano.obvano.network.RetrofitClient;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.defaults.colorpicker.ColorPickerView;

public class DoodleActivity extends AppCompatActivity {
    /**
     * Used only to tag the log line written in onCreate when the storage permission is already
     * held.
     */
    private static final String TAG = "MainActivity";
    @BindView(R.id.strokecolor_image)
    ImageView strokecolor_image;
    @BindView(R.id.backgroundColor_image)
    ImageView backgroundColor_image;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult: camera is 0, gallery
     * 2 and album 3; the cropper's own request code is handled there as well.
     */
    private static final int GET_FROM_GALLERY = 2,
            GET_FROM_ALBUM = 3,
            TAKE_PICTURE = 0;
    @BindView(R.id.fillColor_image)
    ImageView fillColor_image;
    @BindView(R.id.colorPicker)
    ColorPickerView colorPicker;
    @BindView(R.id.colorPickerLayout)
    RelativeLayout colorPickerLayout;
    @BindView(R.id.stroke1Layout)
    RelativeLayout stroke1Layout;
    @BindView(R.id.stroke2Layout)
    RelativeLayout stroke2Layout;
    @BindView(R.id.stroke3Layout)
    RelativeLayout stroke3Layout;
    @BindView(R.id.stroke4Layout)
    RelativeLayout stroke4Layout;
    @BindView(R.id.stroke5Layout)
    RelativeLayout stroke5Layout;
    @BindView(R.id.stroke6Layout)
    RelativeLayout stroke6Layout;
    @BindView(R.id.strokeOptionsLayout)
    LinearLayout strokeOptionsLayout;
    @BindView(R.id.italic)
    CheckBox italic;

    @BindView(R.id.bold)
    CheckBox bold;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.drawing_view)
    CiDrawingView drawingView;

    @BindView(R.id.imageView_select)
    ImageView imageView_select;
    /**
     * Chooses what the color picker changes: 1 is the canvas background, 2 the fill (the paint's
     * secondary color) and 3 the stroke (the paint's main color); backgroundColor, fillColor and
     * strokecolor set it before showing the picker.
     */
    int colorLayoutSelected = 1;
    /**
     * Created in onCreate; almost every tool handler reads its drawing context, so none of them
     * may run before setupDrawingBoard has attached it to drawingView.
     */
    private DrawingBoard drawingBoard;
    @BindView(R.id.textSizeSpinner)
    Spinner textSizeSpinner;
    @BindView(R.id.textLayout)
    LinearLayout textLayout;
    /**
     * Image handed to the cropper; it is written to the saved state so a camera or crop result
     * that arrives after the activity is recreated still finds its source.
     */
    public Uri imageUri;
    /**
     * Holds, in turn, the camera's output file, the copy of a gallery or album image, the cropped
     * result and finally the canvas screenshot that saveImageDraft uploads.
     */
    File userImageFile = null;
    @BindView(R.id.progressBar_main)
    ProgressBar progressBar;
    /**
     * Filled by the getUserDBData background task; its token and id are read by every network
     * request here, so they are only available once that task has finished.
     */
    private UserDBData userDBData;
    private AppDatabase database;
    private MessagesSectionViewModel messagesViewModel;
    UserDataViewModel userDataViewModel;
    /**
     * Keeps the data of the last successful message-charges response, set in the charges observer.
     */
    MessageChargesContent messageChargesResponse = null;
    /**
     * Set by the album observer to whatever arrives, including a null or failed response;
     * UploadPicDialog checks it before opening the album, and the album result indexes into its
     * data list.
     */
    UserAlbumContentResponse userAlbumResponse;
    /**
     * Read from the "inmateId" extra, 0 when absent, and sent with both the charges request and
     * the draft upload.
     */
    int inmateId;
    @BindView(R.id.drawingLayout)
    RelativeLayout drawingLayout;
    /**
     * Set by save or finish just before exporting; the save observer reads it to decide between
     * closing the activity and clearing the board for another doodle.
     */
    boolean isFinish = false;
    @BindView(R.id.drawing_background)
    RelativeLayout drawing_background;
    /**
     * Number of doodles still allowed, from the "limit" extra with 1 as default; save treats a
     * value of 1 as the last one, and each successful save that does not finish lowers it by one.
     */
    int maxDoodlesLimit = 1;


    @BindView(R.id.relativelayout_textbox)
    RelativeLayout relativelayout_textbox;

    @BindView(R.id.textView_tip)
    TextView textView_tip;

    @BindView(R.id.pen_button)
    ImageView pen_button;

    @BindView(R.id.line_button)
    ImageView line_button;

    @BindView(R.id.text_button)
    ImageView text_button;

    @BindView(R.id.eraser_button)
    ImageView eraser_button;

    @BindView(R.id.rect_button)
    ImageView rect_button;

    @BindView(R.id.circle_button)
    ImageView circle_button;

    @BindView(R.id.image_button)
    ImageView image_button;

    @BindView(R.id.transform_button)
    ImageView transform_button;

    /**
     * Persists the photo source and file so that a result from the camera or cropper can still be
     * handled if the process is recreated; the keys must match the ones read back in onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
        outState.putSerializable("userImageFile", userImageFile);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else so that a pending onActivityResult after recreation sees
        // the same uri and file it was started with.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
            userImageFile = (File) savedInstanceState.getSerializable("userImageFile");
        }
        setContentView(R.layout.activity_doodle);
        // The view models are fetched before observer() registers on their LiveData; callbacks
        // only arrive once the activity is started, which is after ButterKnife has bound the views
        // below.
        messagesViewModel = ViewModelProviders.of(this).get(MessagesSectionViewModel.class);
        userDataViewModel = ViewModelProviders.of(this).get(UserDataViewModel.class);
        observer();
        ButterKnife.bind(this);
        database = AppDatabase.getAppDatabase(this);
        // Runs asynchronously; its onPostExecute starts the album and charges requests, so those
        // never start before the user record is loaded.
        new getUserDBData().execute();
        Intent intent = getIntent();
        // Both extras fall back to defaults, giving an id of 0 and a single allowed doodle when
        // the caller sets nothing.
        inmateId = intent.getIntExtra("inmateId", 0);
        maxDoodlesLimit = intent.getIntExtra("limit", 1);
        // Sets up the swatches and the picker listener before the board exists; the picker
        // callback only reaches drawingBoard when the user changes a color, by which time the
        // board has been created.
        setupView();
        drawingBoard = DrawingBoardManager.getInstance().createDrawingBoard();
        setupDrawingBoard();
        // A layer is created and selected so elements have a place to go; resetData later relies
        // on layer index 0 existing.
        drawingBoard.getElementManager().createNewLayer();
        drawingBoard.getElementManager().selectFirstVisibleLayer();
        // On API 23 and above the storage permission is checked at runtime; when missing it is
        // requested without waiting, and setup continues either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted");

            } else {

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12121);
            }
        }
    }

    /**
     * Fills the text size spinner, paints the stroke swatch black to match the default paint
     * color, and connects the color picker to the swatch chosen by colorLayoutSelected.
     */
    private void setupView() {
        setUpSpinner();
        // The swatch backgrounds are cast to GradientDrawable here and in the color handlers, so
        // the layout must give these views a shape drawable or the cast throws.
        GradientDrawable gradientDrawable = (GradientDrawable) strokecolor_image.getBackground();
        gradientDrawable.setColor(Color.BLACK);
        // Tapping the dimmed overlay around the picker hides it, the same as closePopup.
        colorPickerLayout.setOnClickListener(v -> colorPickerLayout.setVisibility(View.GONE));
        colorPicker.subscribe((color, fromUser) -> {
            // Only user-driven changes are applied, so programmatic updates to the picker do not
            // recolor anything.
            if (fromUser) {
                if (colorLayoutSelected == 1) {
                    GradientDrawable gradientDrawable1 = (GradientDrawable) backgroundColor_image.getBackground();
                    gradientDrawable1.setColor(color);
                    // The background color goes on drawingLayout itself rather than into the
                    // board, so it appears in screenshots but is not an element and undo never
                    // reverts it.
                    drawingLayout.setBackgroundColor(color);
                } else if (colorLayoutSelected == 2) {
                    GradientDrawable gradientDrawable2 = (GradientDrawable) fillColor_image.getBackground();
                    gradientDrawable2.setColor(color);
                    // Fill color is stored as the paint's secondary color, which the shape tools
                    // use for their interior.
                    drawingBoard.getDrawingContext().getPaint().setSecondaryColor(color);
                } else if (colorLayoutSelected == 3) {
                    GradientDrawable gradientDrawable3 = (GradientDrawable) strokecolor_image.getBackground();
                    gradientDrawable3.setColor(color);
                    drawingBoard.getDrawingContext().getPaint().setColor(color);
                }
            }
        });
    }

    /**
     * Attaches the board to the view and sets the shared paint defaults: filled and stroked,
     * black, width 10 (the same width stroke2 selects), antialiased, white fill, with freehand
     * smooth stroke as the starting tool.
     */
    private void setupDrawingBoard() {
        drawingBoard.setupDrawingView(drawingView);
        drawingBoard.getDrawingContext().getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        drawingBoard.getDrawingContext().getPaint().setColor(Color.BLACK);
        drawingBoard.getDrawingContext().getPaint().setStrokeWidth(10);
        drawingBoard.getDrawingContext().getPaint().setAntiAlias(true);
        drawingBoard.getDrawingContext().setDrawingMode(new SmoothStrokeMode());
        drawingBoard.getDrawingContext().getPaint().setSecondaryColor(Color.WHITE);

    }

    /**
     * Layout click handler that hides the color picker overlay without changing any color.
     */
    public void closePopup(View v) {
        colorPickerLayout.setVisibility(View.GONE);
    }

    /**
     * Leaves the screen without exporting; nothing drawn is uploaded.
     */
    public void cancel(View view) {
        finish();
    }

    /**
     * Marks the save as final only when one doodle remains. With a limit of 3, the first save is
     * not final, and after its upload the limit becomes 2 and the board clears; the second save
     * drops it to 1; the third save sees 1 and the activity finishes after uploading.
     */
    public void save(View view) {
        isFinish = maxDoodlesLimit == 1;
        exportPicture();
    }

    /**
     * Always ends the activity once the upload succeeds, whatever limit remains; this overloads
     * Activity.finish(), which the save observer calls without arguments.
     */
    public void finish(View v) {
        isFinish = true;
        exportPicture();
    }

    /**
     * Switches the board to selection mode; unlike the other tools it leaves the toolbar highlight
     * and tip text unchanged.
     */
    public void pointer(View view) {
        PointerMode pointerMode = new PointerMode();
        drawingBoard.getDrawingContext().setDrawingMode(pointerMode);
    }

    /**
     * Shows a full-screen translucent dialog with a zoomable image of the current canvas, using
     * the same screenshot path as the export.
     */
    public void preview(View view) {
        final Dialog dialog = new Dialog(DoodleActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.preview_popup);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        // Clears the blur-behind flag on the dialog window so the canvas behind is not blurred.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.show();
        TouchImageView imageView = window.findViewById(R.id.imageView);
        ImageView close = window.findViewById(R.id.close);

        // The screenshot is taken once when the preview opens, so edits made afterwards are not
        // reflected until it is reopened.
        imageView.setImageBitmap(Screenshot.takescreenshot((RelativeLayout) findViewById(R.id.drawingLayout)));

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Hides the text and stroke panels and highlights the transform icon; the drawing mode itself
     * only changes when one of the options in the popup opened below is tapped.
     */
    public void transform(View view) {
        textLayout.setVisibility(View.GONE);
        strokeOptionsLayout.setVisibility(View.GONE);
        textView_tip.setText("Modify size and shape of objects");
        pen_button.setBackground(null);
        line_button.setBackground(null);
        text_button.setBackground(null);
        eraser_button.setBackground(null);
        rect_button.setBackground(null);
        circle_button.setBackground(null);
        image_button.setBackground(null);
        transform_button.setBackground(ContextCompat.getDrawable(this, R.drawable.selectedbox));

        TransformLayerDialog();


    }

    /**
     * Switches to erasing with a width of 50 on the shared paint; that width stays in force for
     * the pen and shape tools afterwards until one of the stroke buttons sets a new one.
     */
    public void eraser(View view) {
        textView_tip.setText("Erase drawing elements");
        relativelayout_textbox.setVisibility(View.GONE);
        textLayout.setVisibility(View.GONE);
        strokeOptionsLayout.setVisibility(View.VISIBLE);
        EraserStrokeMode eraserStrokeMode = new EraserStrokeMode();
        drawingBoard.getDrawingContext().getPaint().setStrokeWidth(50);
        drawingBoard.getDrawingContext().setDrawingMode(eraserStrokeMode);
        pen_button.setBackground(null);
        line_button.setBackground(null);
        text_button.setBackground(null);
        eraser_button.setBackground(ContextCompat.getDrawable(this, R.drawable.selectedbox));
        rect_button.setBackground(null);
        circle_button.setBackground(null);
        image_button.setBackground(null);
        transform_button.setBackground(null);

    }

    /**
     * Only reveals the text input and its options; text mode is not installed until set() or a
     * spinner selection calls textSetting.
     */
    public void insertText(View view) {

        textView_tip.setText("Type text in the field and set it's parameters such as size, then tap on canvas to place text.");
        relativelayout_textbox.setVisibility(View.VISIBLE);
        textLayout.setVisibility(View.VISIBLE);
        strokeOptionsLayout.setVisibility(View.GONE);
        pen_button.setBackground(null);
        line_button.setBackground(null);
        text_button.setBackground(ContextCompat.getDrawable(this, R.drawable.selectedbox));
        eraser_button.setBackground(null);
        rect_button.setBackground(null);
        circle_button.setBackground(null);
        image_button.setBackground(null);
        transform_button.setBackground(null);

    }

    /**
     * Builds a fresh text element from the current text field, font size and style, and installs a
     * text mode carrying it, so each call captures the settings as they are at that moment.
     */
    private void textSetting() {
        InsertTextMode insertTextMode = new InsertTextMode();
        boolean isItalic = italic.isChecked();
        boolean isBold = bold.isChecked();
        TextElement textElement = new TextElement(this);
        textElement.setText(editText.getText().toString());
        insertTextMode.setTextElement(textElement);
        // The size comes from the number before the first space in the spinner label, for example
        // "75 px" splits to "75" and becomes 75f; a label without a leading number would throw
        // here.
        textElement.setTextSize(Float.valueOf(String.valueOf(textSizeSpinner.getSelectedItem()).split(" ")[0]));
        // Text is drawn filled only; the shape and pen tools set FILL_AND_STROKE again when they
        // are selected.
        drawingBoard.getDrawingContext().getPaint().setStyle(Paint.Style.FILL);
        if (isBold && isItalic) {
            // Each branch derives the new typeface from the paint's current one with the requested
            // style, so the board's paint, not the element, carries bold and italic.
            drawingBoard.getDrawingContext().getPaint().setTypeface(Typeface.create(drawingBoard.getDrawingContext().getPaint().getTypeface(), Typeface.BOLD_ITALIC));
        } else if (isBold) {
            drawingBoard.getDrawingContext().getPaint().setTypeface(Typeface.create(drawingBoard.getDrawingContext().getPaint().getTypeface(), Typeface.BOLD));
        } else if (isItalic) {
            drawingBoard.getDrawingContext().getPaint().setTypeface(Typeface.create(drawingBoard.getDrawingContext().getPaint().getTypeface(), Typeface.ITALIC));
        } else {
            drawingBoard.getDrawingContext().getPaint().setTypeface(Typeface.create(drawingBoard.getDrawingContext().getPaint().getTypeface(), Typeface.NORMAL));
        }
        drawingBoard.getDrawingContext().setDrawingMode(insertTextMode);
    }

    /**
     * Apply handler for the text panel, installing text mode with the current settings.
     */
    public void set(View view) {
        textSetting();
    }

    /**
     * Shape insertion is one mode object with a shape type; the type is set on the same object
     * right after it is installed, and the board's paint provides stroke and fill.
     */
    public void insertCircle(View view) {
        textView_tip.setText("Draw circles or oval shapes");
        relativelayout_textbox.setVisibility(View.GONE);
        textLayout.setVisibility(View.GONE);
        strokeOptionsLayout.setVisibility(View.VISIBLE);
        drawingBoard.getDrawingContext().getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        InsertShapeMode insertShapeMode = new InsertShapeMode();
        drawingBoard.getDrawingContext().setDrawingMode(insertShapeMode);
        // Selects circles or ovals as the shape the user drags out.
        insertShapeMode.setShapeType(CircleElement.class);
        pen_button.setBackground(null);
        line_button.setBackground(null);
        text_button.setBackground(null);
        eraser_button.setBackground(null);
        rect_button.setBackground(null);
        circle_button.setBackground(ContextCompat.getDrawable(this, R.drawable.selectedbox));
        image_button.setBackground(null);
        transform_button.setBackground(null);

    }

    /**
     * Same shape mode as insertCircle, configured for rectangles.
     */
    public void insertRect(View view) {
        textView_tip.setText("Draw squares or rectangles");
        relativelayout_textbox.setVisibility(View.GONE);
        textLayout.setVisibility(View.GONE);
        strokeOptionsLayout.setVisibility(View.VISIBLE);
        drawingBoard.getDrawingContext().getPaint().setStyle(Paint.Style.FILL_AND_STROKE);


        InsertShapeMode insertShapeMode = new InsertShapeMode();
        drawingBoard.getDrawingContext().setDrawingMode(insertShapeMode);

        insertShapeMode.setShapeType(RectElement.class);
        pen_button.setBackground(null);
        line_button.setBackground(null);
        text_button.setBackground(null);
        eraser_button.setBackground(null);
        rect_button.setBackground(ContextCompat.getDrawable(this, R.drawable.selectedbox));
        circle_button.setBackground(null);
        image_button.setBackground(null);
        transform_button.setBackground(null);
    }

    /**
     * Freehand drawing keeps whatever stroke width the paint currently has, including the eraser's
     * 50 if the eraser was used last.
     */
    public void insertPen(View view) {
        textView_tip.setText("Draw freeform lines");
        relativelayout_textbox.setVisibility(View.GONE);
        textLayout.setVisibility(View.GONE);
        strokeOptionsLayout.setVisibility(View.VISIBLE);
        drawingBoard.getDrawingContext().getPaint().setStyle(Paint.Style.FILL_AND_STROKE);

        SmoothStrokeMode smoothStrokeMode = new SmoothStrokeMode();
        drawingBoard.getDrawingContext().setDrawingMode(smoothStrokeMode);
        pen_button.setBackground(ContextCompat.getDrawable(this, R.drawable.selectedbox));
        line_button.setBackground(null);
        text_button.setBackground(null);
        eraser_button.setBackground(null);
        rect_button.setBackground(null);
        circle_button.setBackground(null);
        image_button.setBackground(null);
        transform_button.setBackground(null);
    }

    /**
     * Same shape mode as insertCircle, configured for straight lines.
     */
    public void insertLine(View view) {
        textView_tip.setText("Draw straight lines");
        relativelayout_textbox.setVisibility(View.GONE);
        textLayout.setVisibility(View.GONE);
        strokeOptionsLayout.setVisibility(View.VISIBLE);
        drawingBoard.getDrawingContext().getPaint().setStyle(Paint.Style.FILL_AND_STROKE);


        InsertShapeMode insertShapeMode = new InsertShapeMode();
        drawingBoard.getDrawingContext().setDrawingMode(insertShapeMode);
        insertShapeMode.setShapeType(LineElement.class);
        pen_button.setBackground(null);
        line_button.setBackground(ContextCompat.getDrawable(this, R.drawable.selectedbox));
        text_button.setBackground(null);
        eraser_button.setBackground(null);
        rect_button.setBackground(null);
        circle_button.setBackground(null);
        image_button.setBackground(null);
        transform_button.setBackground(null);
    }

    /**
     * Loads the bundled sample.jpg asset as the photo to place; if the asset cannot be opened, the
     * stack trace is printed and the mode is installed without a photo element.
     */
    public void insertPhoto(View view) {

        InsertPhotoMode insertPhotoMode = new InsertPhotoMode();
        try {


            Bitmap bitmap = BitmapFactory.decodeStream(getAssets().open("sample.jpg"));
            PhotoElement photoElement = new PhotoElement();
            photoElement.setBitmap(bitmap);
            photoElement.setLockAspectRatio(true);
            insertPhotoMode.setPhotoElement(photoElement);
        } catch (IOException e) {
            e.printStackTrace();
        }


        drawingBoard.getDrawingContext().setDrawingMode(insertPhotoMode);
    }

    /**
     * Installs photo mode for a bitmap produced by the crop step; the locked aspect ratio keeps
     * the picture's proportions while the user draws its frame.
     */
    public void insertPhoto(Bitmap bitmap) {

        InsertPhotoMode insertPhotoMode = new InsertPhotoMode();

        PhotoElement photoElement = new PhotoElement();
        photoElement.setBitmap(bitmap);
        photoElement.setLockAspectRatio(true);
        insertPhotoMode.setPhotoElement(photoElement);


        drawingBoard.getDrawingContext().setDrawingMode(insertPhotoMode);
    }


    /**
     * Runs a reshape operation through the board's operation manager, the same manager whose
     * history undo and redo step through.
     */
    public void reshape(View view) {
        drawingBoard.getOperationManager().executeOperation(new ReshapeOperation());
    }

    /**
     * Runs a group operation through the operation manager, the same one undo and redo use.
     */
    public void group(View view) {
        drawingBoard.getOperationManager().executeOperation(new GroupElementOperation());
    }

    public void undo(View view) {
        drawingBoard.getOperationManager().undo();
    }

    public void redo(View view) {
        drawingBoard.getOperationManager().redo();
    }

    /**
     * Marks the background swatch with a red outline and the other two with dark gray, opens the
     * picker and points it at the background; fillColor and strokecolor follow the same pattern
     * for their swatches.
     */
    public void backgroundColor(View view) {
        textView_tip.setText("Change the background color of the canvas");

        GradientDrawable gradientDrawable1 = (GradientDrawable) backgroundColor_image.getBackground();
        gradientDrawable1.setStroke(3, Color.RED);

        gradientDrawable1 = (GradientDrawable) strokecolor_image.getBackground();
        gradientDrawable1.setStroke(3, Color.DKGRAY);


        gradientDrawable1 = (GradientDrawable) fillColor_image.getBackground();
        gradientDrawable1.setStroke(3, Color.DKGRAY);
        colorPickerLayout.setVisibility(View.VISIBLE);
        colorLayoutSelected = 1;
    }

    public void fillColor(View view) {
        textView_tip.setText("Change the color of your object");
        GradientDrawable gradientDrawable1 = (GradientDrawable) backgroundColor_image.getBackground();
        gradientDrawable1.setStroke(3, Color.DKGRAY);

        gradientDrawable1 = (GradientDrawable) fillColor_image.getBackground();
        gradientDrawable1.setStroke(3, Color.RED);

        gradientDrawable1 = (GradientDrawable) strokecolor_image.getBackground();
        gradientDrawable1.setStroke(3, Color.DKGRAY);
        colorPickerLayout.setVisibility(View.VISIBLE);
        colorLayoutSelected = 2;
    }

    public void strokecolor(View view) {
        textView_tip.setText("Change the outline color of your object");
        GradientDrawable gradientDrawable1 = (GradientDrawable) backgroundColor_image.getBackground();
        gradientDrawable1.setStroke(3, Color.DKGRAY);
        gradientDrawable1 = (GradientDrawable) fillColor_image.getBackground();
        gradientDrawable1.setStroke(3, Color.DKGRAY);
        gradientDrawable1 = (GradientDrawable) strokecolor_image.getBackground();
        gradientDrawable1.setStroke(3, Color.RED);
        colorPickerLayout.setVisibility(View.VISIBLE);
        colorLayoutSelected = 3;
    }

    /**
     * Clear button handler; it empties the board and restores default colors through resetData.
     */
    public void clear(View view) {
        resetData();
    }

    /**
     * Undoes one step per element currently on the first layer, then checks again and repeats
     * while any element remains, so it ends only once that layer is empty; the colors are reset
     * after that.
     */
    private void resetData() {
        DrawElement[] elements = drawingBoard.getElementManager().getLayers()[0].getElements();
        for (int i = 0; i < elements.length; i++) {
            drawingBoard.getOperationManager().undo();
        }
        if (drawingBoard.getElementManager().getLayers()[0].getElements().length > 0) {
            resetData();
        } else {
            // Each swatch gets its default color and then a fresh unselectedbox background, so
            // later GradientDrawable casts in the picker work on the new drawable rather than the
            // old one.
            GradientDrawable gradientDrawable1 = (GradientDrawable) backgroundColor_image.getBackground();
            gradientDrawable1.setColor(Color.WHITE);
            backgroundColor_image.setBackgroundResource(R.drawable.unselectedbox);

            gradientDrawable1 = (GradientDrawable) fillColor_image.getBackground();
            gradientDrawable1.setColor(Color.WHITE);
            fillColor_image.setBackgroundResource(R.drawable.unselectedbox);
            // Paint fill and stroke colors go back to white and black, but the stroke width and
            // current drawing mode are kept.
            drawingBoard.getDrawingContext().getPaint().setSecondaryColor(Color.WHITE);

            gradientDrawable1 = (GradientDrawable) strokecolor_image.getBackground();
            gradientDrawable1.setColor(Color.BLACK);
            strokecolor_image.setBackgroundResource(R.drawable.unselectedbox);
            drawingBoard.getDrawingContext().getPaint().setColor(Color.BLACK);

            drawingLayout.setBackgroundColor(Color.WHITE);
            GradientDrawable draw = (GradientDrawable) getResources().getDrawable(R.drawable.unselectedbox);
            draw.setStroke(1, Color.DKGRAY);
            draw.setColor(Color.WHITE);
            // The canvas container gets its bordered white background again, while drawingLayout
            // is reset to plain white.
            drawing_background.setBackground(ContextCompat.getDrawable(this, R.drawable.black_border_white_background));
        }
    }

    /**
     * Public entry point used by save and finish; the export path is the screenshot followed by
     * the upload.
     */
    public void exportPicture() {
        takeScreenshot();
    }

    /**
     * Captures drawingLayout, including its background color and every drawn element, writes it to
     * a file through Constants.bitmapToFile, and uploads that file as the draft.
     */
    private void takeScreenshot() {
        userImageFile = Constants.bitmapToFile(Screenshot.takescreenshot((RelativeLayout) findViewById(R.id.drawingLayout)), this);
        saveImageDraft();
    }

    /**
     * Highlights the first width swatch, resets the other five to unselectedbox2, and sets the
     * shared paint width to 5, which later pen, line, shape and eraser strokes use.
     */
    public void stroke1(View view) {

        stroke1Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.selectedbox));
        stroke2Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke3Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke4Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke5Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke6Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        drawingBoard.getDrawingContext().getPaint().setStrokeWidth(5);

    }

    /**
     * Same as stroke1 for the second swatch; width 10 equals the default set in setupDrawingBoard.
     */
    public void stroke2(View view) {

        stroke1Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke2Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.selectedbox));
        stroke3Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke4Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke5Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke6Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        drawingBoard.getDrawingContext().getPaint().setStrokeWidth(10);

    }

    /**
     * Same as stroke1 for the third swatch, with width 15.
     */
    public void stroke3(View view) {

        stroke1Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke2Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke3Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.selectedbox));
        stroke4Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke5Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke6Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        drawingBoard.getDrawingContext().getPaint().setStrokeWidth(15);

    }

    /**
     * Same as stroke1 for the fourth swatch, with width 20.
     */
    public void stroke4(View view) {

        stroke1Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke2Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke3Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke4Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.selectedbox));
        stroke5Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke6Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        drawingBoard.getDrawingContext().getPaint().setStrokeWidth(20);

    }

    /**
     * Same as stroke1 for the fifth swatch, with width 25.
     */
    public void stroke5(View view) {

        stroke1Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke2Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke3Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke4Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke5Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.selectedbox));
        stroke6Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        drawingBoard.getDrawingContext().getPaint().setStrokeWidth(25);

    }

    /**
     * Same as stroke1 for the sixth swatch; its width of 40 breaks the step of 5 used by the first
     * five.
     */
    public void stroke6(View view) {

        stroke1Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke2Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke3Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke4Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke5Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.unselectedbox2));
        stroke6Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.selectedbox));
        drawingBoard.getDrawingContext().getPaint().setStrokeWidth(40);

    }

    /**
     * Offers seven text sizes as "<number> px" labels; textSetting parses the number before the
     * space, so any new entry must keep that form.
     */
    private void setUpSpinner() {
        List<String> list = new ArrayList<String>();
        list.add("20 px");
        list.add("35 px");
        list.add("50 px");
        list.add("75 px");
        list.add("120 px");
        list.add("150 px");
        list.add("200 px");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, list);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        textSizeSpinner.setAdapter(dataAdapter);
        // Choosing a size reinstalls text mode immediately, with the current text, size and style.
        textSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                textSetting();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Highlights the image tool and opens the source chooser; photo mode is only installed once
     * the crop result comes back through onActivityResult.
     */
    public void insertImage(View view) {

        textLayout.setVisibility(View.GONE);
        strokeOptionsLayout.setVisibility(View.GONE);
        textView_tip.setText("Just draw frame on canvas to place selected photo.");
        pen_button.setBackground(null);
        line_button.setBackground(null);
        text_button.setBackground(null);
        eraser_button.setBackground(null);
        rect_button.setBackground(null);
        circle_button.setBackground(null);
        image_button.setBackground(ContextCompat.getDrawable(this, R.drawable.selectedbox));
        transform_button.setBackground(null);
        UploadPicDialog();
    }

    /**
     * Shows a popup under the image button offering move, rotate, resize and skew; each option
     * installs its transformation mode, built with the argument true, and closes the popup.
     */
    public void TransformLayerDialog() {


        LayoutInflater inflater = (LayoutInflater)
                this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        View popupView = inflater.inflate(R.layout.select_doodle_layer_popup, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        popupWindow.showAsDropDown(image_button, 0, 0, 5);

        // Any touch that reaches the popup's root view closes it, so tapping its background
        // dismisses the popup without changing the mode.
        popupView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                return true;
            }
        });

        TextView move = popupView.findViewById(R.id.move);
        TextView rotate = popupView.findViewById(R.id.rotate);
        TextView resize = popupView.findViewById(R.id.resize);
        TextView skew = popupView.findViewById(R.id.skew);

        // Each option gets its own gradient drawable, since orangeButtonBackground returns a new
        // instance on every call.
        move.setBackground(orangeButtonBackground());
        rotate.setBackground(orangeButtonBackground());
        resize.setBackground(orangeButtonBackground());
        skew.setBackground(orangeButtonBackground());


        move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MoveMode moveMode = new MoveMode(true);
                drawingBoard.getDrawingContext().setDrawingMode(moveMode);
                popupWindow.dismiss();

            }
        });
        rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                RotateMode rotateMode = new RotateMode(true);
                drawingBoard.getDrawingContext().setDrawingMode(rotateMode);
                popupWindow.dismiss();

            }
        });
        resize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ResizeMode resizeMode = new ResizeMode(true);
                drawingBoard.getDrawingContext().setDrawingMode(resizeMode);
                popupWindow.dismiss();

            }
        });
        skew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SkewMode mode = new SkewMode(true);
                drawingBoard.getDrawingContext().setDrawingMode(mode);
                popupWindow.dismiss();

            }
        });
    }


    /**
     * Shows a popup under the image button offering three photo sources: the user's album, the
     * phone gallery and the camera.
     */
    public void UploadPicDialog() {


        LayoutInflater inflater = (LayoutInflater)
                this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        View popupView = inflater.inflate(R.layout.upload_pic_popup, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        popupWindow.showAsDropDown(image_button, 0, 0, 5);

        popupView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                return true;
            }
        });

        TextView obvano_photo_album = popupView.findViewById(R.id.upload_pic_popup_obvano_photo_album);
        TextView phone_gallery = popupView.findViewById(R.id.upload_pic_popup_phone_gallery);
        TextView camera = popupView.findViewById(R.id.upload_pic_popup_camera);

        obvano_photo_album.setBackground(orangeButtonBackground());
        phone_gallery.setBackground(orangeButtonBackground());
        camera.setBackground(orangeButtonBackground());


        obvano_photo_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check runs before isSuccess and getData, so a missing or failed album
                // response leads to the not-found popup instead of an exception.
                if (userAlbumResponse != null && userAlbumResponse.isSuccess() && !userAlbumResponse.getData().isEmpty()) {
                    Intent intent = new Intent(DoodleActivity.this, ObvanoPhotoAlbum.class);
                    // The whole album response is passed to the album screen, which returns the
                    // chosen index in its "result" extra.
                    intent.putExtra("album", userAlbumResponse);
                    startActivityForResult(intent, GET_FROM_ALBUM);
                    popupWindow.dismiss();
                } else {
                    Constants.generalErrorPopup(getString(R.string.photos_not_found), getString(R.string.photos_not_found_msg), DoodleActivity.this);
                }
            }
        });
        phone_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Argument 1 leads to the gallery once storage access is granted; 2 continues to
                // the camera permission request.
                requestStoragePermission(1);
                popupWindow.dismiss();
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestStoragePermission(2);
                popupWindow.dismiss();
            }
        });


    }

    /**
     * Builds a rectangle drawable whose shader factory creates a vertical gradient matching the
     * drawable's current height each time it is resized, so the gradient always spans the full
     * button.
     */
    public static PaintDrawable orangeButtonBackground() {
        ShapeDrawable.ShaderFactory sf = new ShapeDrawable.ShaderFactory() {
            public Shader resize(int width, int height) {
                // The color array and the position array both hold 13 entries, and they must stay
                // equal in length for LinearGradient to accept them.
                LinearGradient lg = new LinearGradient(0, 0, 0, height,
                        new int[]{
                                -3525363,
                                -3724800,
                                -3066360,
                                -1353443,
                                -1024224,
                                -892638,
                                -958172,
                                -827613,
                                -963037,
                                -1423073,
                                -3656949,
                                -4905215,
                                -3525363
                        },
                        new float[]{
                                0, 0.01f, .04f, .09f, .1f, .11f, .30f, .38f, .70f, .75f, .89f, .99f, 1f
                        },
                        Shader.TileMode.REPEAT);
                return lg;
            }
        };
        PaintDrawable mPaint = new PaintDrawable();
        mPaint.setShape(new RectShape());
        mPaint.setShaderFactory(sf);

        return mPaint;
    }

    /**
     * Routes each returned activity by request code; code 101 from openSettings has no case here,
     * so returning from the settings screen does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // On success the camera has written to the file set in takePhoto, and imageUri already
            // points at it, so cropping can start at once.
            case TAKE_PICTURE:
                if (resultCode == Activity.RESULT_OK) {
                    ImageCropFunction();
                } else {
                    // On cancel the empty camera file is removed; the empty catch also absorbs a
                    // null userImageFile.
                    try {
                        if (resultCode == Activity.RESULT_CANCELED) {
                            if (userImageFile.exists()) {
                                userImageFile.delete();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case GET_FROM_GALLERY:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The picked content uri is read as a bitmap and copied to a local file,
                        // and imageUri is repointed at that file, so the cropper always gets a
                        // file uri.
                        imageUri = data.getData();
                        try {
                            Bitmap bitmap1 = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                            userImageFile = Constants.bitmapToFile(bitmap1, this);
                            imageUri = Uri.fromFile(userImageFile);
                            ImageCropFunction();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        if (resultCode == Activity.RESULT_CANCELED) {
                            if (userImageFile.exists()) {
                                userImageFile.delete();
                            }
                        }

                    } catch (Exception e) {
                    }
                }
                break;
            case GET_FROM_ALBUM:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The album screen returns the chosen position in "result"; 0 is both the
                        // default and the first image. The full address is the client's base URL
                        // plus the image path, downloaded off the main thread.
                        int result = 0;
                        result = data.getIntExtra("result", 0);
                        String url = RetrofitClient.getClient().baseUrl() + userAlbumResponse.getData().get(result).getImage();
                        new getBitmapFromURL(url).execute();
                    }
                }
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                // Only the presence of data is checked, not the result code, before reading the
                // cropper's result.
                if (data != null) {

                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    imageUri = result.getUri();
                    try {
                        // The cropped image passes through Constants.resize with 1000 and 1000, is
                        // saved to userImageFile, and becomes the photo the user places by drawing
                        // a frame.
                        Bitmap bitmap = Constants.resize(MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri), 1000, 1000);
                        userImageFile = Constants.bitmapToFile(bitmap, this);
                        insertPhoto(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

    }

    /**
     * Opens a chooser for image content; the crop-related extras are added to the request, but the
     * returned image still goes through the app's own cropper in onActivityResult.
     */
    private void openGallery() {

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 100);
        intent.putExtra("aspectY", 100);
        try {
            intent.putExtra("return-data", true);

            startActivityForResult(Intent.createChooser(intent, "Complete action using"), GET_FROM_GALLERY);

        } catch (Exception e) {
        }


    }

    /**
     * Points the camera at Pic.jpg in the external storage root and records the same file as both
     * userImageFile and imageUri, so the crop in onActivityResult knows where to read.
     */
    public void takePhoto() {

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        userImageFile = new File(Environment.getExternalStorageDirectory(), "Pic.jpg");

        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(userImageFile));
        imageUri = Uri.fromFile(userImageFile);
        startActivityForResult(cameraIntent, TAKE_PICTURE);

    }

    /**
     * Requests read and write storage together; only when both are granted does it continue, to
     * the gallery when check is 1 and to the camera permission otherwise.
     */
    private void requestStoragePermission(int check) {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            if (check == 1) {
                                openGallery();
                            } else {
                                requestCameraPermission();

                            }
                        }


                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request straight away without showing the user an
                        // explanation first.
                        token.continuePermissionRequest();
                    }
                }).
                withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                    }
                })
                .onSameThread()
                .check();
    }

    // asks for the camera permission, then opens the camera
    private void requestCameraPermission() {
        // Requested only after storage access is granted, so the camera opens only when it can
        // write to external storage as well.
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        takePhoto();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // check for permanent denial of permission
                        if (response.isPermanentlyDenied()) {
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }


    /**
     * Showing Alert Dialog with Settings option
     * Navigates user to app settings
     */
    private void showSettingsDialog() {
        // Offers to open the app's system settings, the only place a permanently denied permission
        // can be granted again.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();

    }

    // navigating user to app settings
    private void openSettings() {
        // Opens this app's details page in system settings, identified by a package: uri built
        // from the app's own package name.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * Starts the cropper on imageUri with guidelines, rotation and a rectangular crop; its result
     * comes back under CropImage's request code, so imageUri must be set beforehand.
     */
    public void ImageCropFunction() {

        // Image Crop Code
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAllowRotation(true)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .start(this);
    }

    /**
     * Wraps userImageFile as a multipart part named "image" and sends it with the user's token and
     * id, the inmate id and a fixed category string; offline it only shows a toast, so no response
     * arrives and the board is left as it is.
     */
    private void saveImageDraft() {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), userImageFile);
        MultipartBody.Part imgPart = MultipartBody.Part.createFormData("image", userImageFile.getName(), requestBody);
        if (Constants.isInternetConnected(this)) {
            // Touches are blocked from here until the save observer hides the progress bar, which
            // keeps the user from editing or saving again mid-upload.
            showProgressbar(true);
            messagesViewModel.saveDraftImage(userDBData.getToken(), "doodle4_kids", userDBData.getId(), inmateId, imgPart);
        } else Constants.showToast(this, getString(R.string.no_internet));

    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore touches while the bar is shown; hiding clears the
     * flag. Any exception, for example after the window is gone, is swallowed.
     */
    public void showProgressbar(Boolean show) {
        try {
            if (show) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Registers the three LiveData observers tied to this activity's lifecycle, so callbacks
     * arrive only while it is started and stop when it is destroyed.
     */
    private void observer() {
        userDataViewModel.getUserAlbumContentResponseObserver().observe(this, new Observer<UserAlbumContentResponse>() {
            @Override
            public void onChanged(UserAlbumContentResponse response) {
                // The album and charges requests are sent together with a single progress bar, and
                // this observer is the one that hides it.
                showProgressbar(false);
                // The response is stored even on failure, so UploadPicDialog rechecks isSuccess
                // before using it.
                userAlbumResponse = response;
                if (response == null || !response.isSuccess()) {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), DoodleActivity.this);
                }
            }
        });

        messagesViewModel.saveDraftImageResponseObserver().observe(this, new Observer<SavedDraftPhotosResponse>() {
            @Override
            public void onChanged(SavedDraftPhotosResponse response) {
                showProgressbar(false);
                // A null response shows the generic retry message; a failed one shows the server's
                // message when present and the generic message otherwise.
                if (response == null || !response.isSuccess()) {
                    if (response != null && !response.isSuccess()) {
                        String message = response.getMessage();
                        Constants.generalErrorPopup(getString(R.string.error), message == null || message.isEmpty() ? getString(R.string.try_again) : message, DoodleActivity.this);
                    } else {
                        Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), DoodleActivity.this);
                    }
                } else {
                    // Logs the uploaded image path under a fixed tag.
                    Log.d("testing", "https://api.service-host.example/" + response.getData().getImgUrl());
                    // After a final save the activity closes; otherwise one allowance is used up
                    // and the board is cleared for the next doodle.
                    if (isFinish) {
                        finish();
                    } else {
                        maxDoodlesLimit--;
                        resetData();
                    }
                }
            }
        });

        // Shows errors in the same way as the save observer and keeps only the data of a
        // successful response; it does not touch the progress bar.
        messagesViewModel.getMessageChargesResponseObserver().observe(this, new Observer<MessageChargesContentResponse>() {
            @Override
            public void onChanged(MessageChargesContentResponse response) {
                if (response == null || !response.isSuccess()) {
                    if (response != null && !response.isSuccess()) {
                        String message = response.getMessage();
                        Constants.generalErrorPopup(getString(R.string.error), message == null || message.isEmpty() ? getString(R.string.try_again) : message, DoodleActivity.this);
                    } else {
                        Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), DoodleActivity.this);
                    }
                } else {
                    messageChargesResponse = response.getData();
                }
            }
        });
    }

    public void zoom_in(View view) {
    }

    public void zoom_out(View view) {

    }


    /**
     * Reads the stored login record off the main thread, then uses its token and id on the main
     * thread to start the album and charges requests when the device is online.
     */
    private class getUserDBData extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The DAO's getAll returns one record here, assigned to the activity's userDBData
            // field for later requests.
            userDBData = database.loginDataDao().getAll();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (Constants.isInternetConnected(DoodleActivity.this)) {
                showProgressbar(true);
                // The album request takes the user id as a string and the token second, unlike the
                // charges request, which takes the token first.
                userDataViewModel.getUserAlbum("" + userDBData.getId(), userDBData.getToken());
                messagesViewModel.getMessageCharges(userDBData.getToken(), "doodle4_kids", userDBData.getId(), inmateId);
            } else
                Constants.showToast(DoodleActivity.this, getString(R.string.no_internet));
        }
    }

    /**
     * Downloads the chosen album image off the main thread, saves it to a file and points imageUri
     * at it. The crop starts in onPostExecute only when the download succeeds. Otherwise an error
     * popup is shown.
     */
    private class getBitmapFromURL extends AsyncTask<Void, Void, Void> {
        String url = "";
        /**
         * Written on the background thread and read in onPostExecute; AsyncTask runs the two in
         * order, so the main thread sees the final value.
         */
        boolean loaded = false;

        public getBitmapFromURL(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                URL url1 = new URL(url);
                Bitmap bmp;
                // Try-with-resources closes the connection's stream whether or not decoding
                // succeeds.
                try (InputStream in = url1.openConnection().getInputStream()) {
                    bmp = BitmapFactory.decodeStream(in);
                }
                // decodeStream returns null for data it cannot decode; throwing here sends that
                // case to the same failure path as a network error, leaving loaded false.
                if (bmp == null) throw new IOException("decode failed");
                // Writing the file and setting imageUri on the background thread makes both ready
                // before onPostExecute starts the crop.
                userImageFile = Constants.bitmapToFile(bmp, DoodleActivity.this);
                imageUri = Uri.fromFile(userImageFile);
                loaded = true;
            } catch (Exception e) {
                Constants.showLog("albumImageIssue : " + e.getLocalizedMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (loaded) {
                ImageCropFunction();
            } else {
                Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), DoodleActivity.this);
            }
        }
    }
}
