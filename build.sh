#!/bin/bash
# Builds the app and runs its tests.
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
c=node_modules/@capacitor/android/capacitor/src/main
a=(-S $c/res)
for f in target/lib/*.aar; do
  d=${f%.aar}
  unzip -qo $f -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && a+=(-S $d/res)
  p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' target/lib/*/res/values/values.xml
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${a[@]}" -I target/lib/android-all-*.jar -A src/main/assets -A $c/assets -J target/gen -F target/app.ap_ --custom-package com.getcapacitor.android --extra-packages ${p:1}
javac -d target/classes -cp "target/classes:target/lib/*" $(find $c/java target/gen -name '*.java')
mvn -q test -Dmaven.compiler.source=17 -Dmaven.compiler.target=17 "$@"
