package unnamed;

/** Stands in for kotlin.ResultKt under the tree's name ResultUtils (see ca1). */
public class ResultUtils extends ca1 {
}
