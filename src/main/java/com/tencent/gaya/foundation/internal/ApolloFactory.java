/*
 * Factory that passes the version to SDKFactory and reports no component references, returning an
 * empty list.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.framework.ComponentRefer;
import com.tencent.gaya.framework.SDKFactory;

import java.util.Collections;
import java.util.List;

public class ApolloFactory extends SDKFactory {

	public ApolloFactory(int version) {
		super(version);
	}

	@Override
	public List<ComponentRefer> loadComponentRefers() {
		return Collections.emptyList();
	}
}
