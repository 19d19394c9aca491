package uk.seltedor.newstarsoccergstory;

/**
 * Defines only an empty constructor and holds no fields or behaviour.
 */
class c_RichCommentTrigger{
	public c_RichCommentTrigger() {
	}
}
