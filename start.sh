#!/usr/bin/env bash
# Builds the app and starts it in the Robolectric-hosted harness; commands come from standard input.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test >&2
exec java -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:target/test-config:target/aar/monitor/classes.jar:$(cat target/test-classpath.txt)" \
  com.calnevik.companion.Harness
