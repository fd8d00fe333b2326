#!/usr/bin/env bash
# Refreshes build/interim (see its README): copies each given file there again from src/main/java,
# then builds and cuts out what the compiler rejects until the build is green or nothing more can
# be cut. Run from the repository root after merging parts that make more of those files compile.
set -uo pipefail
cd "$(dirname "$0")/.."
(cd build/interim && find . -type f -name '*.kt' -printf '%P\n') | while read -r f; do cp "src/main/java/$f" "build/interim/$f"; done
errs=target/interim-errors.txt
for round in 1 2 3 4 5 6 7 8; do
  out=$(MAVEN_OPTS=${MAVEN_OPTS:--Xmx2560m} mvn -B -q -o compile 2>&1); status=$?
  echo "$out" | grep -E '^\[ERROR\] (file:|/)' | sort -u | sed "s#file://$PWD/target/java-src/##" > $errs
  echo "round $round: $(wc -l < $errs) errors"
  [ $status = 0 ] && exit 0
  [ -s $errs ] || { echo "$out" | tail -20; exit 1; }
  python3 tools/interim-prune.py $errs | tee /dev/stderr | grep -q '^total 0$' && { echo "errors left outside build/interim:"; cat $errs; exit 1; }
done
