// Replacement of barteksc android-pdf-viewer's PDFView (not served): a stand-in that shows one page through Android's PdfRenderer,
// or, where PdfRenderer's native part is missing (Robolectric), the text of that page's content stream, or the document's name.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;

public class PDFView extends View {

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mName;
    private File mFile;
    private int mPage;
    private int mPageCount = -1;
    private Bitmap mBitmap;
    /** The page as text runs {x, y, size, text} in PDF points, and its width and height, when PdfRenderer can't run. */
    private List<Object[]> mRuns;
    private float mPageWidth, mPageHeight;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** The document is a file under the app's assets. */
    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName, null);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file.getName(), file);
    }

    /**
     * Loading runs at once on the calling thread, and an asset is first copied into the cache
     * directory, whereas the library decodes the document in the background.
     */
    void load(String name, File file, int defaultPage) {
        mName = name;
        mPage = defaultPage;
        mBitmap = null;
        mPageCount = -1;
        mRuns = null;
        try {
            if (file == null) {
                file = new File(getContext().getCacheDir(), "pdfview-" + new File(name).getName());
                try (InputStream in = getContext().getAssets().open(name); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            mFile = file;
            try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
                mPageCount = renderer.getPageCount();
            }
        } catch (Exception | LinkageError e) {
            mRuns = mFile != null ? readTextRuns(mFile, mPage) : null;
            mFile = null;
        }
        invalidate();
    }

    private static final Pattern STREAM = Pattern.compile("(?<!end)stream\\r?\\n");
    private static final Pattern TEXT_OP = Pattern.compile(
            "([-\\d.]+)\\s+Tf|([-\\d.]+)\\s+([-\\d.]+)\\s+T[dD]|\\((.*?)(?<!\\\\)\\)\\s*Tj|\\bBT\\b");

    /** Text runs of the page-th content stream that holds text (plain or FlateDecode), with its MediaBox; null if none. */
    private List<Object[]> readTextRuns(File file, int page) {
        try {
            byte[] data = Files.readAllBytes(file.toPath());
            String all = new String(data, StandardCharsets.ISO_8859_1);
            Matcher box = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)").matcher(all);
            boolean hasBox = box.find();
            mPageWidth = hasBox ? Float.parseFloat(box.group(3)) : 612f;
            mPageHeight = hasBox ? Float.parseFloat(box.group(4)) : 792f;
            Matcher m = STREAM.matcher(all);
            int textStreams = 0;
            while (m.find()) {
                int end = all.indexOf("endstream", m.end());
                if (end < 0) break;
                byte[] body = java.util.Arrays.copyOfRange(data, m.end(), end);
                if (all.substring(all.lastIndexOf("obj", m.start()), m.start()).contains("/FlateDecode")) {
                    Inflater inflater = new Inflater();
                    inflater.setInput(body);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    while (!inflater.finished() && !inflater.needsInput()) {
                        out.write(buffer, 0, inflater.inflate(buffer));
                    }
                    body = out.toByteArray();
                }
                String content = new String(body, StandardCharsets.ISO_8859_1);
                if (!content.contains("Tj") || textStreams++ != page) continue;
                List<Object[]> runs = new ArrayList<>();
                float size = 12f, x = 0f, y = 0f;
                Matcher op = TEXT_OP.matcher(content);
                while (op.find()) {
                    if (op.group(1) != null) {
                        size = Float.parseFloat(op.group(1));
                    } else if (op.group(2) != null) {
                        x += Float.parseFloat(op.group(2));
                        y += Float.parseFloat(op.group(3));
                    } else if (op.group(4) != null) {
                        runs.add(new Object[]{x, y, size, op.group(4).replaceAll("\\\\(.)", "$1")});
                    } else {
                        x = 0f;
                        y = 0f;
                    }
                }
                return runs;
            }
        } catch (Exception e) {
            // not a document this stand-in can read: the name is shown
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the default page is drawn, whereas the library lays out every page of the document
        // for scrolling.
        if (mBitmap == null && mFile != null && mPageCount > mPage && getWidth() > 0) {
            try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(mFile, ParcelFileDescriptor.MODE_READ_ONLY));
                 PdfRenderer.Page page = renderer.openPage(mPage)) {
                Bitmap bitmap = Bitmap.createBitmap(getWidth(), getWidth() * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                mBitmap = bitmap;
            } catch (Exception | LinkageError e) {
                mFile = null;
            }
        }
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        } else if (mRuns != null) {
            float scale = getWidth() / mPageWidth;
            canvas.drawColor(Color.WHITE);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            for (Object[] run : mRuns) {
                paint.setTextSize((Float) run[2] * scale);
                canvas.drawText((String) run[3], (Float) run[0] * scale, (mPageHeight - (Float) run[1]) * scale, paint);
            }
        } else if (mName != null) {
            String text = mPageCount >= 0 ? mName + " (" + mPageCount + ")" : mName;
            canvas.drawText(text, getWidth() / 2f, getHeight() / 2f, mTextPaint);
        }
    }

    public class Configurator {
        private final String name;
        private final File file;
        private int defaultPage;

        private Configurator(String name, File file) {
            this.name = name;
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /** The stand-in draws no annotations either way. */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public void load() {
            PDFView.this.load(name, file, defaultPage);
        }
    }
}
