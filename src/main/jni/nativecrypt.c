/*
 * nativecrypt: the JNI library behind com.jalvevan.NativeCrypt.
 * enc turns a text's UTF-8 bytes into standard Base64 with padding;
 * dec turns Base64 back into the text, or answers NULL when the input is not Base64.
 * The third argument is unused. Strings pass through JNI's modified UTF-8,
 * which is the same as UTF-8 for plain text and Base64.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static const char ALPHABET[] =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

/* Value of a Base64 character, or -1 if it is not one. */
static int value_of(char c) {
    const char *p = c ? strchr(ALPHABET, c) : NULL;
    return p ? (int) (p - ALPHABET) : -1;
}

JNIEXPORT jstring JNICALL Java_com_jalvevan_NativeCrypt_enc(
        JNIEnv *env, jobject self, jobject context, jstring value, jstring unused) {
    if (value == NULL) return NULL;
    const char *in = (*env)->GetStringUTFChars(env, value, NULL);
    if (in == NULL) return NULL;
    size_t len = strlen(in);
    char *out = malloc((len + 2) / 3 * 4 + 1);
    if (out == NULL) {
        (*env)->ReleaseStringUTFChars(env, value, in);
        return NULL;
    }
    const unsigned char *s = (const unsigned char *) in;
    size_t o = 0;
    for (size_t i = 0; i < len; i += 3) {
        unsigned int n = s[i] << 16;
        if (i + 1 < len) n |= s[i + 1] << 8;
        if (i + 2 < len) n |= s[i + 2];
        out[o++] = ALPHABET[(n >> 18) & 63];
        out[o++] = ALPHABET[(n >> 12) & 63];
        out[o++] = i + 1 < len ? ALPHABET[(n >> 6) & 63] : '=';
        out[o++] = i + 2 < len ? ALPHABET[n & 63] : '=';
    }
    out[o] = '\0';
    (*env)->ReleaseStringUTFChars(env, value, in);
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}

JNIEXPORT jstring JNICALL Java_com_jalvevan_NativeCrypt_dec(
        JNIEnv *env, jobject self, jobject context, jstring value, jstring unused) {
    if (value == NULL) return NULL;
    const char *in = (*env)->GetStringUTFChars(env, value, NULL);
    if (in == NULL) return NULL;
    size_t len = strlen(in);
    char *out = len % 4 == 0 ? malloc(len / 4 * 3 + 1) : NULL;
    size_t o = 0;
    int ok = out != NULL;
    for (size_t i = 0; ok && i < len; i += 4) {
        int last = i + 4 == len;
        /* '=' may only end the last group: "xx==" or "xxx=". */
        int pad = last && in[i + 3] == '=' ? (in[i + 2] == '=' ? 2 : 1) : 0;
        int v[4] = {0, 0, 0, 0};
        for (int k = 0; k < 4 - pad; k++) {
            v[k] = value_of(in[i + k]);
            if (v[k] < 0) ok = 0;
        }
        if (!ok) break;
        unsigned int n = v[0] << 18 | v[1] << 12 | v[2] << 6 | v[3];
        out[o++] = (char) (n >> 16);
        if (pad < 2) out[o++] = (char) (n >> 8);
        if (pad < 1) out[o++] = (char) n;
    }
    (*env)->ReleaseStringUTFChars(env, value, in);
    jstring result = NULL;
    if (ok) {
        out[o] = '\0';
        result = (*env)->NewStringUTF(env, out);
    }
    free(out);
    return result;
}
