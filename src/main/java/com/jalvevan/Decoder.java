package com.jalvevan;

public interface Decoder {
    String decodeText(String text);

    String decodeValue(String text);
}
