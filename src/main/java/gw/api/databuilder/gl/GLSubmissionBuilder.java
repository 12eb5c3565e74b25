/*
 * Sets up a general-liability submission for tests. The constructor fixes the product and
 * registers one line builder, and later setters write into that same line. withLocation links one
 * new location to both the submission and a new exposure on the line.
 */
package gw.api.databuilder.gl;

import gw.api.builder.PolicyLocationBuilder;
import gw.api.builder.SubmissionBuilderBase;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import typekey.GLCoverageFormType;
import typekey.State;

public class GLSubmissionBuilder extends SubmissionBuilderBase<GLSubmissionBuilder> implements IGosuClassObject {
	/**
	 * Created with the builder, so it already exists when the constructor registers it, and each
	 * later setter reaches the same line object.
	 */
	GeneralLiabilityLineBuilder lineBuilder = new GeneralLiabilityLineBuilder();

	static {
		Bootstrap.init();
	}
	
	public GLSubmissionBuilder() {
		withProduct("GeneralLiability");
		withPolicyLine(lineBuilder);
	}

	public GLSubmissionBuilder withLocation(State state) {
		// This single location builder goes to both the submission and the exposure, so the two
		// refer to one location.
		PolicyLocationBuilder policyLocBuilder = new PolicyLocationBuilder().withState(state);
		withPolicyLocation(policyLocBuilder);
		// Each call adds another exposure with fixed class code and basis values, tied to the
		// location made on this call.
		lineBuilder.withExposure(new GLExposureBuilder()
						.withLocation(policyLocBuilder)
						.withClassCodeAndBasis("0012", 5555));
		return this;
	}

	public GLSubmissionBuilder withPolicyBasis(GLCoverageFormType type) {
		// Replaces the builder's default only by passing a new value to the line's final setter;
		// the line's constructor already applied a default form.
		lineBuilder.withGLCoverageForm(type);
		return this;
	}

	public IType getIntrinsicType() {
		return GosuRuntimeMethods.getType(this);
	}
}
