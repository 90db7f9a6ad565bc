#!/usr/bin/env bash
# Installs what the build needs where it is missing, builds, and runs the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}"
fi
mvn -B clean test
