/*
 * Encrypts bytes with XXTEA: encryptBlocks pads the data to whole 32-bit words, toIntArray reads
 * both data and key as little-endian ints, the rounds mix the data words in place, and the words
 * are written back as little-endian bytes, so the output is exactly as long as the padded input.
 */
package unnamed;

public final class BlockCipher {

    // 块大小
    private static int BLOCK_WORDS = 4;

    // 把byte数组转换成int数组 要求bytes数组长度必须是4的倍数
    // 把 01 02 03 04 05 06 07 08 09 10 11 12
    // 转换成 04030201    08070605   12111009
    private static int[] toIntArray(byte[] bytes) {
        final int[] result = new int[bytes.length >>> 2]; // 等价于除以4
        for (int i = 0, len = bytes.length; i < len; ++i) {
            // 逐字节填充
            result[i >>> 2] |= (0x000000ff & bytes[i]) << ((i & 3) << 3);
        }
        return result;
    }


    public static byte[] encryptBlocks(byte[] data, byte[] key) {
        if (data.length == 0) {
            return data;
        }

        // 填 padding
        final int length = data.length;
        final int blockWords = BLOCK_WORDS;
        // Pads to the next multiple of 4 strictly above length, but never below 8 bytes, and every
        // pad byte holds the pad count: 5 bytes become 8 (three 3s), 8 become 12 (four 4s), 1
        // becomes 8 (seven 7s).
        final int remainder = Math.max(2 * blockWords, ((length / blockWords) + 1) * blockWords);
        final int paddingCount = remainder - length;
        final byte[] padding = new byte[remainder];
        System.arraycopy(data, 0, padding, 0, data.length); // 原来的数据
        // 填充
        for (int i = length; i < remainder; i++) {
            padding[i] = (byte) paddingCount;
        }

        // 转换成整型数组
        final int[] v = toIntArray(padding);
        // Only the first four key ints are ever read, because every key index is taken through &
        // 3.
        int[] k = toIntArray(key);

        // XXTEA 加密轮，只有一个整数时不加密
        final int v_len = v.length;
        int n = v_len - 1;
        if (n > 0) {
            // The round count shrinks as the data grows: two words (n = 1) get 6 + 52/2 = 32
            // rounds, and three words get 6 + 17 = 23.
            int z = v[n], y, p, q = 6 + 52 / (n + 1), sum = 0;
            // 密钥不足4个整数时补零
            if (k.length < 4) {
                final int[] tmp = new int[4];
                System.arraycopy(k, 0, tmp, 0, k.length);
                k = tmp;
            }
            do {
                sum -= 0x61c88647;
                p = (sum >>> 2) & 3;
                for (int i = 0; i < n; i++) {
                    y = v[i + 1];
                    z = v[i] += ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)) ^ ((sum ^ y) + (k[i & 3 ^ p] ^ z));
                }
                y = v[0];
                z = v[n] += ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)) ^ ((sum ^ y) + (k[n & 3 ^ p] ^ z));
            } while (--q > 0);
        }

        // 把整型数组转换成字节数组
        final byte[] result = new byte[v.length << 2];
        for (int i = 0, len = result.length; i < len; ++i) {
            result[i] = (byte) (v[i >>> 2] >>> ((i & 3) << 3) & 0xff);
        }
        return result;
    }
}
