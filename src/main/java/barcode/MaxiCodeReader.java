package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

/**
 * Decodes a MaxiCode from a pure barcode image.
 */
public final class MaxiCodeReader implements Reader {

    /**
     * MaxiCode uses a fixed grid of 30 columns by 33 rows, and sampling always produces this size.
     */
    public static final int MATRIX_WIDTH = 30;
    public static final int MATRIX_HEIGHT = 33;
    /**
     * Shared empty array, because a pure-barcode decode reports no result points.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    public final Decoder decoder = new Decoder();

    /**
     * Decodes a MaxiCode in an image. Without hints this always fails, since
     * {@link DecodeHintType#PURE_BARCODE} is required.
     *
     * @throws NotFoundException if a MaxiCode cannot be found
     * @throws FormatException if a MaxiCode cannot be decoded
     * @throws ChecksumException if error correction fails
     */
    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    /**
     * Decodes a MaxiCode in an image.
     *
     * @param hints hint map; it must contain {@link DecodeHintType#PURE_BARCODE}.
     * @return A {@link Result} containing the decoded content.
     * @throws NotFoundException if a MaxiCode cannot be found.
     * @throws FormatException if a MaxiCode cannot be decoded.
     * @throws ChecksumException if error correction fails.
     */
    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        // Note that MaxiCode reader effectively always assumes PURE_BARCODE mode
        // and can't detect it in an image
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            throw NotFoundException.getNotFoundInstance();
        }
        BitMatrix bits = extractMatrix(image.getBlackMatrix());
        DecoderResult decoderResult = decoder.decode(bits, hints);
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), NO_POINTS, BarcodeFormat.MAXICODE);
        String ecLevel = decoderResult.getECLevel();
        // Error correction metadata is added only when the decoder supplies a level.
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    /**
     * Nothing is cleared between decodes.
     */
    @Override
    public void reset() {
        // do nothing
    }

    /**
     * Samples the module grid from a "pure" image -- that is, a monochrome image
     * which contains only an unrotated, unskewed image of a code, with some white border
     * around it.
     */
    public static BitMatrix extractMatrix(BitMatrix image) throws NotFoundException {
        int[] enclosingRectangle = image.getEnclosingRectangle();
        // A null rectangle means the image has no black pixels, so there is no code to sample.
        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];

        BitMatrix matrix = new BitMatrix(MATRIX_WIDTH, MATRIX_HEIGHT);
        for (int y = 0; y < MATRIX_HEIGHT; y++) {
            // Reads the centre of each row band. With height 330, row 0 reads at top + 165/33 =
            // top+5 and row 1 at top + 495/33 = top+15.
            int iy = top + (y * height + height / 2) / MATRIX_HEIGHT;
            // With width 300, column 0 of an even row reads at left + 150/30 = left+5. On an odd
            // row it reads at left + 300/30 = left+10, which is half a 10-pixel module further
            // right.
            for (int x = 0; x < MATRIX_WIDTH; x++) {
                // odd rows are shifted by half a module
                int ix = left + (x * width + width / 2 + (y & 0x01) * width / 2) / MATRIX_WIDTH;
                if (image.get(ix, iy)) {
                    matrix.set(x, y);
                }
            }
        }
        return matrix;
    }

}
