/*
 * Builds a homeowners submission around one HOPLineBuilder held in _lineBuilder. Each constructor
 * picks the product and registers the line, and each with method forwards its builder to that line
 * and returns this. One constructor also hands line modifier builders to the line.
 */
package gw.api.databuilder.hop;

import gw.api.builder.CoverageBuilder;
import gw.api.builder.ExclusionBuilder;
import gw.api.builder.PolicyConditionBuilder;
import gw.api.builder.SubmissionBuilderBase;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class HOPSubmissionBuilder extends SubmissionBuilderBase<HOPSubmissionBuilder> implements IGosuClassObject {
	/**
	 * Assigned in both constructors before withPolicyLine, because the registered line and every
	 * forwarding method use this field.
	 */
	HOPLineBuilder _lineBuilder;

	static {
		Bootstrap.init();
	}
	
	public HOPSubmissionBuilder() {
		_lineBuilder = new HOPLineBuilder();
		withProduct("HOPHomeowners");
		withPolicyLine(_lineBuilder);
	}

	/**
	 * withProduct doesn't touch _lineBuilder, so here it may run before the line is created.
	 */
	public HOPSubmissionBuilder(HOPLineModBuilder[] lineModifiers) {
		withProduct("HOPHomeowners");
		_lineBuilder = new HOPLineBuilder(lineModifiers);
		withPolicyLine(_lineBuilder);
	}

	public HOPSubmissionBuilder withCoverageBuilder(CoverageBuilder coverageBuilder) {
		_lineBuilder.withCoverageBuilder(coverageBuilder);
		return this;
	}
	
	 public HOPSubmissionBuilder withHOPCoveragePartBuilder(HOPCoveragePartBuilder hopCoveragePartBuilder) {
		_lineBuilder.withHOPCoveragePartBuilder(hopCoveragePartBuilder);
		return this;
	}

	/**
	 * Forwards to the line-level condition setter, whose name differs from this one's.
	 */
	public HOPSubmissionBuilder withConditionBuilder(PolicyConditionBuilder condtionBuilder) {
		_lineBuilder.withHOPLineConditionBuilder(condtionBuilder);
		return this;
	}

	public HOPSubmissionBuilder withExclusionBuilder(ExclusionBuilder exclusionBuilder) {
		_lineBuilder.withHOPLineExclusionBuilder(exclusionBuilder);
		return this;
	}

	/**
	 * Looks up the type of this instance through GosuRuntimeMethods at call time.
	 */
	public IType getIntrinsicType() {
		return GosuRuntimeMethods.getType(this);
	}
}
