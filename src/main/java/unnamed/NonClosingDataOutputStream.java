/*
 * DataOutputStream whose close does nothing, so code that closes it leaves the wrapped stream open
 * until closeNow performs the real close.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * close 为空方法，被包装的输出流由 closeNow() 方法关闭。
 */
public class NonClosingDataOutputStream extends DataOutputStream {

	public NonClosingDataOutputStream(OutputStream out) {
		super(out);
	}

	/**
	 * 什么都不做
	 */
	@Override
	public void close() {
	}

	/**
	 * 现在开始关闭
	 */
	public void closeNow() throws IOException {
		super.close();
	}
}
