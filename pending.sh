#!/bin/bash
# Recomputes pending.txt in the current checkout: starts from an empty list (or the current one with --keep),
# compiles, adds every first-commit file that fails, and repeats until the build compiles.
cd "$(dirname "$0")"
[ "$1" = "--keep" ] || : > pending.txt
for i in $(seq 1 60); do
  mkdir -p target; mvn -q -B -o compile -DskipTests > target/pending.log 2>&1 && { echo "compiled after $i rounds; $(wc -l < pending.txt) pending"; rm -f target/pending.log; exit 0; }
  new=$(grep -E "^\[ERROR\]|^e: " target/pending.log | grep -oE "build-src/src/main/java/[^:]+\.(kt|java)" | sed 's#build-src/##' | sort -u)
  if [ -z "$new" ]; then echo "errors outside first-commit files (see target/pending.log):"; grep -E "ERROR" target/pending.log | head -30; exit 1; fi
  echo "round $i: $(echo "$new" | wc -l) files fail"
  { cat pending.txt; echo "$new"; } | grep -v '^$' | sort -u > pending.tmp; mv pending.tmp pending.txt
done
