// Stand-in for the browser components' feature names that facts are recorded under.
package features

enum class FeatureFlag {
    FEATURE_PROMPTS,
}
