// Stand-in for the host's SubmissionBuilder.
package gw.api.builder;

public class SubmissionBuilder extends SubmissionBuilderBase<SubmissionBuilder> {
}
