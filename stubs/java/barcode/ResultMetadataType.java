// Stand-in for zxing ResultMetadataType.
package barcode;

public enum ResultMetadataType {
    UPC_EAN_EXTENSION,
    ORIENTATION,
    ERROR_CORRECTION_LEVEL,
    BYTE_SEGMENTS
}
