// Replacement of barteksc android-pdf-viewer's PDFView (not served): a stand-in that shows one page through Android's PdfRenderer, or the document's name and page count.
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFView extends View {

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mName;
    private File mFile;
    private int mPage;
    private int mPageCount = -1;
    private Bitmap mBitmap;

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

    void load(String name, File file, int defaultPage) {
        mName = name;
        mPage = defaultPage;
        mBitmap = null;
        mPageCount = -1;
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
            mFile = null;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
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
