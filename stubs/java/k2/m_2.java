// Stand-in for zxing ResultMetadataType.
package k2;

public enum m_2 {
    UPC_EAN_EXTENSION,
    ORIENTATION,
    ERROR_CORRECTION_LEVEL,
    BYTE_SEGMENTS
}
