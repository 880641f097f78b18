/*
 * Handler that carries one object for its message callbacks to retrieve.
 */
package com.talrera.tourist;

import android.os.Handler;

public class ContentHandler extends Handler {

	Object obj;
	
	public ContentHandler(Object object) {
		obj=object;
	}

	public Object getObject() {
		return obj;
	}
}
